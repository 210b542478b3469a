/*
 * Takes a time entered by the user for a study item and appends the pair to the list stored under
 * "xuexilist". The item name arrives as the "xuexi" intent extra read in onCreate. onClick then
 * reads the input, loads the stored list, appends the new item, saves the list back and raises the
 * "cishu" counter. Nothing is stored when the input is empty.
 */
package com.britedex.minnanqi.minjihua;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.britedex.myutil.common.ToastUtil;
import com.britedex.minnanqi.R;
import com.britedex.minnanqi.minnanbase;
import com.britedex.minnanqi.model.minpreferencemamager;
import com.britedex.minnanqi.model.minxueximodel;

import java.util.List;

import app.io.stream.PrefsHelper;

public class minjihuatimepage extends minnanbase{
    public String studyName;
    public EditText timeInput;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_fanhuiminminwo:
                finish();
                break;
            case R.id.bt_add:
                // 获取时间输入框的文本
                String timeText = timeInput.getText().toString();

                // An empty input only shows a toast and keeps the screen open. No length or format
                // check is made, so any non-empty text is saved as the time.
                if (!timeText.isEmpty()) {
                    // 保存学习数据
                    minxueximodel neir=new minxueximodel(studyName,timeText);

                    // The whole list is read, extended and written back, so earlier entries are
                    // kept; for example, two stored items become three after this save.
                    List<minxueximodel>yuanshi=minpreferencemamager.getInstance(minjihuatimepage.this).getjson("xuexilist");
                    yuanshi.add(neir);
                    minpreferencemamager.getInstance(minjihuatimepage.this).savejson("xuexilist",yuanshi);

                    // The counter is read through the helper's underlying SharedPreferences and
                    // defaults to 0, so the first save stores 1.
                    int cishu = ((SharedPreferences) PrefsHelper.getInstance(this).value).getInt("cishu",0);
                    cishu=cishu+1;
                    PrefsHelper.getInstance(this).putInt(cishu,"cishu");

                    // 显示保存成功的弹窗
                    ToastUtil.show(this, "添加完成！", 3);

                    // 返回上一个页面
                    finish();
                } else {
                    ToastUtil.show(this, "时间还没有设置哦！", 3);
                }


                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minjihuatime);
        ImageButton fanhui=findViewById(R.id.bt_fanhuiminminwo);
        fanhui.setOnClickListener(this);
        Button add=findViewById(R.id.bt_add);
        add.setOnClickListener(this);

        // 获取时间输入框
        timeInput = findViewById(R.id.et_time_input);

        // 获取从前一个活动传递的学习内容
        studyName = getIntent().getStringExtra("xuexi");
    }
}

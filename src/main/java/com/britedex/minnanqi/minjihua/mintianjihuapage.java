/*
 * Lists five fixed study methods, each row with an add button that minxuexiadpter turns into a
 * launch of minjihuatimepage carrying the row text. onCreate builds the list from the categories
 * field, and the back button closes the screen.
 */
package com.britedex.minnanqi.minjihua;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britedex.minnanqi.R;
import com.britedex.minnanqi.minnanbase;
import com.britedex.minnanqi.model.minxuexiadpter;

import java.util.Arrays;
import java.util.List;

public class mintianjihuapage extends minnanbase {
    /**
     * Fixed-size list from Arrays.asList that the adapter only reads. Its order is the row order,
     * and each entry's text becomes the "xuexi" extra passed on.
     */
    public final List<String> categories = Arrays.asList("录音或者视频听力练习", "语音音标标准练习", "高声朗读语句或者跟读", "与人实际生活对话", "其它方式");
    public RecyclerView recyclerView;
    public minxuexiadpter adapter;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mintianjihua);
        //android子布局广告
        adContainer = findViewById(R.id.ad_container);

        //返回
        ImageButton fanhui=findViewById(R.id.bt_fanhuiminminwo);
        fanhui.setOnClickListener(this);

        //拿到滚动界面
        recyclerView = findViewById(R.id.recyclerview_xuexi);

        // 加载列表数据使用adapter类
        adapter = new minxuexiadpter(this,categories);

        //设置recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}

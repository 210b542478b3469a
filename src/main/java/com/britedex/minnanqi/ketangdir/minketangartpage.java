/*
 * Shows one article with a back button. The title and body come from the launching Intent's
 * "title" and "con" extras and are put into two TextViews. Back simply finishes the activity.
 */
package com.britedex.minnanqi.ketangdir;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.britedex.minnanqi.R;
import com.britedex.minnanqi.minnanbase;

public class minketangartpage extends minnanbase {

    public TextView titleView;

    public TextView contentView;
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        // Only the back button is handled; clicks from any other view fall through and do nothing.
        if(view.getId()==R.id.common_func_back_btn){ //返回
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ketangart);
        //广告容器
        adFrame = findViewById(R.id.flFullscreenAd);

        //返回按钮
        ImageButton commonFuncBackBtn = findViewById(R.id.common_func_back_btn);
        commonFuncBackBtn.setOnClickListener(this);

        //获取内容元素
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("con");

        titleView = findViewById(R.id.title);

        contentView = findViewById(R.id.content);

        titleView.setText(title);
        contentView.setText(content);

    }
}

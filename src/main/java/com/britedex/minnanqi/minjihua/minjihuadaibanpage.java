/*
 * Shows the list stored under "xuexilist" as a vertical list whose rows are bound by daibanadpter.
 * onCreate reads the list once from minpreferencemamager and hands that same list object to the
 * adapter, so rows removed through the adapter change the list this screen shows. The back button
 * closes the activity.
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
import com.britedex.minnanqi.model.daibanadpter;
import com.britedex.minnanqi.model.minpreferencemamager;
import com.britedex.minnanqi.model.minxueximodel;

import java.util.List;

public class minjihuadaibanpage extends minnanbase {

    public RecyclerView recyclerView;
    public daibanadpter adapter;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The back button is the only view registered with this listener, so any click closes the
        // screen.
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daiban);
        ImageButton fanhui=findViewById(R.id.bt_fanhuiminminwo);
        fanhui.setOnClickListener(this);

        // 初始化 adContainer ad_container
        adContainer = findViewById(R.id.ad_container);

        recyclerView=findViewById(R.id.recyclerview_daiban);

        // 加载数据，使用 SharedPreferences
        List<minxueximodel> dataList = minpreferencemamager.getInstance(minjihuadaibanpage.this).getjson("xuexilist");

        // 创建适配器
        adapter = new daibanadpter(this,dataList);

        // 设置 RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}

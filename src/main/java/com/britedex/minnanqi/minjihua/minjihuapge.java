package com.britedex.minnanqi.minjihua;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.minnanqi.MainActivity;
import com.britedex.minnanqi.R;
import com.britedex.minnanqi.ketangdir.minketangpage;
import com.britedex.minnanqi.minnanbase;
import com.britedex.minnanqi.minwo.minwopage;

import adhelper.AdHelper;
import app.io.stream.PrefsHelper;
import app.ui.visibility.VisibilityToggle;

/**
 * Plan tab: opens "add a plan" and the to-do list, and shows how many plans were added and done.
 */
public class minjihuapge extends minnanbase {

    public TextView cishuText;
    public TextView wanchengText;

    /**
     * The page is its own click listener; ids not listed here do nothing.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_tianjia) {
            startActivity(new Intent(this, mintianjihuapage.class));
        } else if (id == R.id.bt_daiban) {
            startActivity(new Intent(this, minjihuadaibanpage.class));
        } else if (id == R.id.main) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (id == R.id.main_ketang) {
            startActivity(new Intent(this, minketangpage.class));
        } else if (id == R.id.main_mine) {
            startActivity(new Intent(this, minwopage.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minjihua);
        initNavButtons();
        // Set after setContentView, since findViewById needs the layout in place.
        findViewById(R.id.bt_tianjia).setOnClickListener(this);
        findViewById(R.id.bt_daiban).setOnClickListener(this);
        cishuText = findViewById(R.id.text_cishu);
        wanchengText = findViewById(R.id.text_cishuwancheng);

        adContainer = findViewById(R.id.ad_container);
        // The container shows while an ad is in it and gives up its space when none can be had.
        if (AdHelper.instance == null) {
            AdHelper.instance = new AdHelper();
        }
        AdHelper adHelper = AdHelper.instance;
        VisibilityToggle toggle = new VisibilityToggle(this);
        adHelper.context = this;
        adHelper.container = adContainer;
        // One toggle gets both callbacks, so it shows the container on a load and hides it when no
        // id works.
        adHelper.loadCallback = toggle;
        adHelper.displayCallback = toggle;
        adHelper.adNative = TTAdSdk.getAdManager().createAdNative(this);
        // With one id in the list, the first error ends the chain and calls hide.
        adHelper.loadAd("YOUR_AD_CODE_ID", 0, new String[]{"YOUR_AD_CODE_ID"});
    }

    /**
     * The counts are read each time the page shows, so a plan added or done on another page counts
     * at once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences prefs = (SharedPreferences) PrefsHelper.getInstance(this).value;
        // Both counts read 0 when their key has never been written.
        cishuText.setText("已添加计划：" + prefs.getInt("cishu", 0) + " 次");
        wanchengText.setText("已完成计划：" + prefs.getInt("cishuwancheng", 0) + " 次");
    }
}

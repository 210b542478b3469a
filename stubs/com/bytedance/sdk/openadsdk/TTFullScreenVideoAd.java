/*
 * Stand-in for the ad SDK (see TTAdSdk): a placeholder full-screen ad, a plain view over the whole
 * page that a tap closes.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TTFullScreenVideoAd {

    public TTAppDownloadListener downloadListener;

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("全屏广告（点击关闭）");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x30, 0x30, 0x30));
        view.setOnClickListener(v -> ((ViewGroup) v.getParent()).removeView(v));
        activity.addContentView(view, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

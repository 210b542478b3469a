/*
 * Stand-in for the ad SDK (see TTAdSdk): a placeholder banner, a plain view of the slot's size.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TTNativeExpressAd {

    private final TextView view;
    public TTAppDownloadListener downloadListener;

    public TTNativeExpressAd(Context context, AdSlot slot) {
        float density = context.getResources().getDisplayMetrics().density;
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        view.setLayoutParams(new ViewGroup.LayoutParams(
            Math.round(slot.width * density), Math.round(slot.height * density)));
    }

    public View getExpressAdView() {
        return view;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }
}

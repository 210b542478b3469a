/*
 * Reuses wode_yinsiactivity's webView and, after the parent's setup, loads the privacy page
 * bundled in the app's assets folder.
 */
package com.britedex.minnanqi.minwo;

import android.os.Bundle;

import com.britedex.myutil.common.wode_yinsiactivity;

public class minwoyinsipage extends wode_yinsiactivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView.loadUrl("file:///android_asset/index.html");
    }
}

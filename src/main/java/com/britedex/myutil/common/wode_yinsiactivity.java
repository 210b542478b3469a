/*
 * Privacy screen that inflates activity_wode_yinsi, exposes its WebView, and finishes on back_btn.
 */
package com.britedex.myutil.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.britedex.myutil.R;

public class wode_yinsiactivity extends yinghuobaseactivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_yinsi);

        Button backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(this);
        webView = findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        // WebView ships with JavaScript off, so this must run before any page that needs scripts
        // is loaded into it.
        webSettings.setJavaScriptEnabled(true);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }
}

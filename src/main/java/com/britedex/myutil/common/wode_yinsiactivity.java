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

        Button backBtn = findViewById(2131230801);
        // The numeric id must match the one tested in onClick, or back no longer finishes the
        // activity.
        backBtn.setOnClickListener(this);
        webView = findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        // Enables JavaScript for any content later shown in webView.
        webSettings.setJavaScriptEnabled(true);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131230801) {
            finish();
        }
    }
}

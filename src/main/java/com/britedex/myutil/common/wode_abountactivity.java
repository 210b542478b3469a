/*
 * About screen: inflates activity_wode_about, looks up its container and text views, and finishes
 * when the back button is tapped. The activity itself is the click listener, so onClick dispatches
 * on view id.
 */
package com.britedex.myutil.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britedex.myutil.R;

public class wode_abountactivity extends yinghuobaseactivity {

    public LinearLayout container;
    public ImageButton backButton;
    public TextView versionText;
    public TextView contactText;
    public TextView xieyiText;
    public TextView aboutText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set after super.onCreate and before any findViewById, which returns
        // null until a content view exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_about);

        // 初始化视图
        backButton=findViewById(R.id.backButton);
        // Passing this works because the base class provides the View.OnClickListener that onClick
        // below overrides.
        backButton.setOnClickListener(this);
        container = findViewById(R.id.actionBtn);
        versionText = findViewById(R.id.version);
        contactText = findViewById(R.id.contact);
        // topLayout is inherited from yinghuobaseactivity, not declared here.
        topLayout = findViewById(R.id.top_layout);
        xieyiText = findViewById(R.id.xieyi_text);
        aboutText = findViewById(R.id.about_text);

        TextView textappname=findViewById(R.id.about_app_name);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            finish();
        }
    }
}

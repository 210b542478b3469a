/*
 * Reuses the screen of wode_abountactivity, restyling its backgrounds and back button and filling
 * its two text fields from string resources. The restyling runs after super.onCreate, because the
 * views it changes are looked up in or held by the parent class.
 */
package com.britedex.minnanqi.minwo;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.britedex.minnanqi.R;
import com.britedex.myutil.common.wode_abountactivity;

public class minwoaboutpage extends wode_abountactivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout beijing=findViewById(R.id.ll_nightMode);
        beijing.setBackgroundResource(R.drawable.minbeijing);
        topLayout.setBackgroundResource(R.drawable.min);

        backButton.setBackgroundResource(R.drawable.minfanhuid);
        String zhanshi= getString(R.string.xieyi);
        xieyiText.setText(zhanshi);
        String zhanshi2= getString(R.string.min_about);
        aboutText.setText(zhanshi2);
    }

}

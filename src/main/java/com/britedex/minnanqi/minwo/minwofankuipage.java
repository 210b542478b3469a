/*
 * Keeps the feedback screen of wode_fankuiactivity and only swaps the page and top bar
 * backgrounds. This runs after super.onCreate has run, so the parent's layout and fields are in
 * place.
 */
package com.britedex.minnanqi.minwo;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.britedex.minnanqi.R;
import com.britedex.myutil.common.wode_fankuiactivity;

public class minwofankuipage extends wode_fankuiactivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout beijing=findViewById(R.id.ll_nightMode);
        beijing.setBackgroundResource(R.drawable.minbeijing);
        topLayout.setBackgroundResource(R.drawable.min);
    }
}

/*
 * Agreement screen that inflates activity_wode_xieyi and finishes when back_btn is tapped.
 * onCreate is final, so subclasses cannot replace this setup.
 */
package com.britedex.myutil.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.britedex.myutil.R;

public class wode_xieyiactivity extends yinghuobaseactivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_xieyi);

        Button backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        }
    }
}

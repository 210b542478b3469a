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

        // onClick tests this same numeric id; both must change together.
        Button backBtn = findViewById(2131230801);
        backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131230801) {
            finish();
        }
    }
}

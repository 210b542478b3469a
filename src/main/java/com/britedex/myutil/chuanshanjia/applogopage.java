/*
 * Activity that, after the base class's onCreate, inflates activity_apploading2 and keeps its logo
 * ImageView in a public field.
 */
package com.britedex.myutil.chuanshanjia;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.britedex.myutil.R;
import com.britedex.myutil.common.yinghuobaseactivity;

public class applogopage extends yinghuobaseactivity {


    public ImageView logoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apploading2);



        logoImage = findViewById(R.id.logo_image);
        TextView textappname=findViewById(R.id.terralogo);

    }


}

/*
 * Hosts the profile tab. onCreate registers four row views and the navigation buttons with this
 * activity as click listener, and onClick maps each clicked id to a screen to start. The rows open
 * the about, privacy, wode_xieyiactivity and feedback screens. The navigation ids open
 * MainActivity, minketangpage and minjihuapge. onClick never calls finish.
 */
package com.britedex.minnanqi.minwo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.britedex.minnanqi.MainActivity;
import com.britedex.minnanqi.R;
import com.britedex.minnanqi.ketangdir.minketangpage;
import com.britedex.minnanqi.minjihua.minjihuapge;
import com.britedex.minnanqi.minnanbase;
import com.britedex.myutil.common.wode_xieyiactivity;

public class minwopage extends minnanbase {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minwo);
        LinearLayout about = findViewById(R.id.mywo_lb_2);
        about.setOnClickListener(this);

        LinearLayout yinsi=findViewById(R.id.mywo_lb_5);
        yinsi.setOnClickListener(this);

        LinearLayout touchi=findViewById(R.id.mywo_close_app);
        touchi.setOnClickListener(this);

        // 初始化 adContainer
        adContainer = findViewById(R.id.ad_container);

        //初始化反馈按钮
        LinearLayout fankui=findViewById(R.id.mywo_lb_4);
        fankui.setOnClickListener(this);
        // initNavButtons wires the navigation buttons to this activity; onClick opens the other
        // three tabs.
        initNavButtons();
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view){
        // The id is compared in an if chain rather than a switch, so it does not rely on resource
        // ids being compile-time constants. Any id not listed here does nothing.
        int id=view.getId();
        if (id==R.id.mywo_lb_2){
            startActivity(new Intent(this, minwoaboutpage.class));
        }else if (id==R.id.mywo_lb_5){
            startActivity(new Intent(this,minwoyinsipage.class));
        }else if(id==R.id.mywo_close_app){
            startActivity(new Intent(this, wode_xieyiactivity.class));
        }else if(id==R.id.mywo_lb_4){
            startActivity(new Intent(this, minwofankuipage.class));
        }else if(id==R.id.main){
            startActivity(new Intent(this, MainActivity.class));
        }else if(id==R.id.main_ketang){
            startActivity(new Intent(this, minketangpage.class));
        }else if(id==R.id.main_jihua){
            startActivity(new Intent(this, minjihuapge.class));
        }
    }
}

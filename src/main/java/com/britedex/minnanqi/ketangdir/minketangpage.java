/*
 * This is the classroom hub page. It wires three section buttons and the bottom navigation to open
 * other screens, and lists fixed common phrases through changyongadapter. It then fills in a
 * shared AdHelper and asks it to load an ad into the page's ad container. After that it starts a
 * full-screen ad load. onClick maps each button id to the activity it starts.
 */
package com.britedex.minnanqi.ketangdir;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.minnanqi.MainActivity;
import com.britedex.minnanqi.R;
import com.britedex.minnanqi.minjihua.minjihuapge;
import com.britedex.minnanqi.minnanbase;
import com.britedex.minnanqi.minwo.minwopage;
import com.britedex.minnanqi.model.changyongadapter;
import com.britedex.minnanqi.model.changyongmodel;

import java.util.Arrays;
import java.util.List;

import callback.AdCallback;

import adhelper.AdHelper;

public class minketangpage extends minnanbase {

    public RecyclerView phraseList;
    public changyongadapter phraseAdapter;
    public FrameLayout adContainer;

    //常用语：中文、罗马拼音、发音资源
    public final List<changyongmodel> phraseModels =
        Arrays.asList(
            new changyongmodel("见到您很高兴", "kian3 kau3 lin2 u7-kau3 koan5 hin", R.raw.changyong_5),new changyongmodel("早安", "cha2 an1", R.raw.changyong_14),new changyongmodel("请问您尊姓大名", "chheng2 mng7 lin2 chun siN3 toa7 mia2", R.raw.changyong_16),new changyongmodel("再见！慢走", "iu7-koh kian3 ban7 zao3", R.raw.changyong_13),new changyongmodel("今天天气好，很暖和", "kim thiN thiN tang7-khui3 ho2 u7-kau3 loan2 he2", R.raw.changyong_11),new changyongmodel("到处去转转", "kau3 chhu3 khi3 poaN5 deng3", R.raw.changyong_3),new changyongmodel("今天几号", "kim thiN kui2 ho6", R.raw.changyong_8),new changyongmodel("什么时候回来", "sip8 mah si5 hau7 he5 lai2", R.raw.changyong_7),new changyongmodel("星期几", "chheN ki5 gi1", R.raw.changyong_12),new changyongmodel("您是哪一年出生的", "lin2 si7 na2 chit8 ni5 chhut seng diak7", R.raw.changyong_1),new changyongmodel("有公交车可乘吗", "u7 kong pou3-kau chhia e7-tit-thang seng5 ma1", R.raw.changyong_6),new changyongmodel("雇个出租汽车方便吗", "chhiaN3 e5 chhut chou khi3 chhia hong pian7 ma1", R.raw.changyong_2),new changyongmodel("你要买什么东西", "li2 beh be2 sip8 mah tong sai1", R.raw.changyong_9),new changyongmodel("哪家商店比较好", "na2 tau siong tiam3 pi2 pi2 ho3", R.raw.changyong_10),new changyongmodel("附近有菜市场吗", "tiau5 chiaN5 u7 chhai3 chhi7 tiouN5 ma1", R.raw.changyong_0)
        );


    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Each match starts a new activity without finishing this one, so repeated taps stack
        // screens on the back stack. Ids that match no branch are ignored.
        int viewId = view.getId();

        if (viewId == R.id.yinbiao_btn){

            Intent intent1 = new Intent(this, minyinbiaopage.class);

            startActivity(intent1);
        }
        else if(viewId == R.id.wenhua_btn){

            Intent intent1 = new Intent(this, minwenhuapage.class);

            startActivity(intent1);
        }
        else if(viewId == R.id.ketang_btn){

            Intent intent1 = new Intent(this, minkefangyanpage.class);

            startActivity(intent1);

        }
        /*    底部的跳转    */
        else if(viewId == R.id.main){

            Intent intent1 = new Intent(this, MainActivity.class);

            startActivity(intent1);
        }
        else if(viewId == R.id.main_jihua){
            Intent intent1 = new Intent(this, minjihuapge.class);

            startActivity(intent1);
        }
        else if(viewId == R.id.main_mine){
            Intent intent1 = new Intent(this, minwopage.class);

            startActivity(intent1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ketang);

        // 加载底部导航栏

        initNavButtons();
        // adFrame is assigned before loadFullScreenAd runs at the end of onCreate, since that call
        // comes after this one.
        adFrame = findViewById(R.id.flFullscreenAd);

        ImageButton yinbiao = findViewById(R.id.yinbiao_btn);
        ImageButton wenhua = findViewById(R.id.wenhua_btn);
        ImageButton kefang = findViewById(R.id.ketang_btn);

        yinbiao.setOnClickListener(this);
        wenhua.setOnClickListener(this);
        kefang.setOnClickListener(this);



        phraseList = findViewById(R.id.keujet_list);


        phraseAdapter = new changyongadapter(this,phraseModels);

        phraseList.setLayoutManager(new LinearLayoutManager(this));
        phraseList.setAdapter(phraseAdapter);

        adContainer = findViewById(R.id.ad_container);

        String[] splashId = new String[]{"YOUR_AD_CODE_ID"};
        // 获取AdHelper单例，不存在时创建
        if (AdHelper.instance == null) {
            AdHelper helper = new AdHelper();
            helper.adLoaded = false;
            AdHelper.instance = helper;
        }
        AdHelper adHelper = AdHelper.instance;
        // 创建AdCallback实例
        AdCallback loadCallback = new AdCallback(this);
        AdCallback displayCallback = new AdCallback(this);
        // These fields are overwritten on every onCreate, so the shared helper always targets the
        // most recently created page's context and container. The context must be set before
        // createAdNative, which reads it on the next line.
        adHelper.context = this;
        adHelper.container = adContainer;
        adHelper.loadCallback = loadCallback;
        adHelper.displayCallback = displayCallback;
        adHelper.adNative = TTAdSdk.getAdManager().createAdNative(adHelper.context);

        // 使用AdHelper加载广告
        adHelper.loadAd(splashId[0], 0, splashId);
        loadFullScreenAd();

    }

}

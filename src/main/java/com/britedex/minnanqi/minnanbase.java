/*
 * Provides a shared activity base that sets up the bottom navigation and throttles two kinds of
 * ad, with a day, a count and a last-show time kept in SharedPreferences through PrefsHelper.
 * loadFullScreenAd, called from a subclass's onCreate, and onStart, run on each start, compare the
 * stored values with the current clock. Only after that check does each one point a lazily created
 * static manager at this activity and request an ad. onDestroy clears those static managers while
 * they still reference this activity. Banners load only if a subclass sets adContainer before
 * onStart.
 */
package com.britedex.minnanqi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.britedex.myutil.common.ScreenUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.britedex.myutil.common.yinghuobaseactivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import adhelper.AdHelper;
import ads.BannerAdListener;
import ads.BannerAdManager;
import ads.FullScreenAdListener;
import ads.FullScreenAdManager;

import app.io.stream.PrefsHelper;

public class minnanbase extends yinghuobaseactivity
{
    public ImageButton firstNavButton;
    public ImageButton ketangNavButton;
    public ImageButton jihuaNavButton;
    public ImageButton woNavButton;

    public final void loadFullScreenAd()
    {
        // Reads go through the SharedPreferences held in prefsHelper.value, while writes go
        // through the helper's put methods.
        PrefsHelper prefsHelper = PrefsHelper.getInstance(this);
        SharedPreferences sharedPrefs = (SharedPreferences) prefsHelper.value;
        // The defaults are a fixed past day and time, so on the first run lastTime differs from
        // today and the new-day branch runs.
        String lastTime = sharedPrefs.getString(fullAdDayKey, "2024/11/02");
        int currentCount = sharedPrefs.getInt(fullAdCountKey, 0);
        String lastPlanTime = sharedPrefs.getString(fullAdTimeKey, "2024-11-02 00:00:00");

        // The day string uses slashes here, while onStart uses dashes. Each check compares only
        // against the string it stored under its own key, so each key must keep its own format.
        String today = LocalDateTime.now( ).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        String tiemnow = LocalDateTime.now( ).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        boolean showAd;
        if (lastTime.equals(today))
        {
            // 同一天内：未超过上限且距上次展示已满间隔时才展示，并记录本次时间
            boolean intervalPassed = yinghuobaseactivity.isIntervalPassed(fullAdInterval, lastPlanTime, tiemnow);
            // An ad is shown only when the stored count does not exceed fullAdMaxCount and
            // isIntervalPassed accepts the gap since lastPlanTime. When it is refused, nothing is
            // written.
            if (currentCount > fullAdMaxCount || !intervalPassed)
            {
                showAd = false;
            }
            else
            {
                prefsHelper.putString(fullAdTimeKey, tiemnow);
                showAd = true;
            }
        }
        else
        {
            // 进入新的一天，重置计数并更新为今天，并记录本次时间
            prefsHelper.putInt(0, fullAdCountKey);
            prefsHelper.putString(fullAdDayKey, today);
            prefsHelper.putString(fullAdTimeKey, tiemnow);
            showAd = true;
        }

        // 检查用户是否选择了广告关闭选项
        boolean isAdClosed = sharedPrefs.getBoolean("guan", false);

        if ((!isAdClosed) && showAd)
        {
            // 获取全屏广告管理类单例
            if (FullScreenAdManager.instance == null)
            {
                FullScreenAdManager manager = new FullScreenAdManager();
                manager.loaded = false;
                FullScreenAdManager.instance = manager;
            }
            FullScreenAdManager ad = FullScreenAdManager.instance;

            // The manager is rebound to this activity on every call, because another page may have
            // created or last used the shared instance.
            ad.activity = this;
            ad.adNative = TTAdSdk.getAdManager( ).createAdNative(ad.activity);
            // 创建广告请求参数AdSlot,具体参数含义参考文档
            AdSlot adSlot = new AdSlot.Builder( ).setCodeId("YOUR_FULLSCREEN_AD_CODE_ID").setSupportDeepLink(true).setAdLoadType(TTAdLoadType.PRELOAD).build( ); // 声明广告加载类型为预加载
            //请求广告，调用loadFullScreenVideoAd请求广告
            ad.adNative.loadFullScreenVideoAd(adSlot, new FullScreenAdListener(ad, this));
        }
    }

    public final void initNavButtons()
    {
        // 获取导航栏布局
        LinearLayout navLayout = findViewById(R.id.bottom);
        navLayout.setBackgroundResource(R.drawable.navbg);

        // 首页按钮
        firstNavButton = findViewById(R.id.main);
        firstNavButton.setBackgroundResource(R.drawable.main_ketang_bg);
        firstNavButton.setOnClickListener(this);

        // 课堂按钮
        ketangNavButton = findViewById(R.id.main_ketang);
        ketangNavButton.setBackgroundResource(R.drawable.icon_ketang_light);
        ketangNavButton.setOnClickListener(this);

        // 计划按钮
        jihuaNavButton = findViewById(R.id.main_jihua);
        jihuaNavButton.setBackgroundResource(R.drawable.main_jihua_bg_light);
        jihuaNavButton.setOnClickListener(this);

        // 我的按钮
        woNavButton = findViewById(R.id.main_mine);
        woNavButton.setBackgroundResource(R.drawable.main_mine_bg_light);
        woNavButton.setOnClickListener(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        ViewGroup contentView = findViewById(android.R.id.content);
        // The content frame's first child is the root view inflated by setContentView, which is
        // then handed to setupUI.
        View rootView = contentView.getChildAt(0);
        setupUI(rootView);       // 隐藏键盘并设置触摸事件监听器
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // 页面销毁时，放开仍指向本页的广告单例，下个页面会重新创建
        if (AdHelper.instance != null && AdHelper.instance.context == this)
        {
            AdHelper.instance = null;
        }
        if (BannerAdManager.instance != null && BannerAdManager.instance.activity == this)
        {
            BannerAdManager.instance = null;
        }
        if (FullScreenAdManager.instance != null && FullScreenAdManager.instance.activity == this)
        {
            FullScreenAdManager.instance = null;
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // 检查上次展示广告的日期和计数
        PrefsHelper prefsHelper = PrefsHelper.getInstance(this);
        SharedPreferences sharedPrefs = (SharedPreferences) prefsHelper.value;
        String lastTime = sharedPrefs.getString(bannerDayKey, "2024-11-01");
        int currentCount = sharedPrefs.getInt(bannerCountKey, 0);
        String lastPlanTime = sharedPrefs.getString(bannerTimeKey, "2024-11-01 00:00:00");
        // 获取当前日期
        String today = LocalDateTime.now( ).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        String tiemnow = LocalDateTime.now( ).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));

        boolean showAd;
        if (lastTime.equals(today))
        {
            boolean intervalPassed = yinghuobaseactivity.isIntervalPassed(bannerInterval, lastPlanTime, tiemnow);
            if (currentCount > bannerMaxCount || !intervalPassed)
            {
                showAd = false;
            }
            else
            {
                // 同一天内且广告次数未达到上限时，增加广告显示次数
                prefsHelper.putInt(currentCount + 1, bannerCountKey);
                prefsHelper.putString(bannerTimeKey, tiemnow);
                showAd = true;
            }
        }
        else
        {
            // 进入新的一天，重置广告展示次数，并记录本次时间
            prefsHelper.putInt(0,bannerCountKey);
            prefsHelper.putString(bannerDayKey, today);
            prefsHelper.putString(bannerTimeKey, tiemnow);
            showAd = true;
        }

        // adContainer stays null unless a subclass assigned it, which skips banners on pages
        // without one; the counters above are still updated either way.
        if (adContainer != null && showAd)
        {
            //Banner广告
            // 获取 Banner 广告管理单例
            if (BannerAdManager.instance == null)
            {
                BannerAdManager manager = new BannerAdManager();
                manager.loaded = false;
                BannerAdManager.instance = manager;
            }
            BannerAdManager bannerAdManager = BannerAdManager.instance;
            Log.d("log BannerActivity", "Init");
            // The manager is rebound to this activity and container on every start, because the
            // instance may come from another page.
            bannerAdManager.activity = this;
            bannerAdManager.container = adContainer;
            bannerAdManager.adNative = TTAdSdk.getAdManager( ).createAdNative(this);

            float expressWidth = ScreenUtil.widthDp(bannerAdManager.activity);

            // 按 300:45 的宽高比计算广告高度
            final int RATIO_HEIGHT = 45;
            final int RATIO_WIDTH = 300;
            int width = (int) expressWidth;
            // The multiplication comes before the division so integer math keeps precision: a
            // width of 360 gives 360 * 45 / 300 = 54.
            int height = width * RATIO_HEIGHT / RATIO_WIDTH;

            // 创建广告请求参数AdSlot,具体参数含义参考文档
            AdSlot adSlot = new AdSlot.Builder( ).setCodeId("YOUR_BANNER_AD_CODE_ID").setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(width, height).setAdLoadType(TTAdLoadType.PRELOAD).build( ); // 声明广告加载类型为预加载

            //请求广告，调用load广告请求接口
            bannerAdManager.adNative.loadBannerExpressAd(adSlot, new BannerAdListener(bannerAdManager));
        }
    }
}

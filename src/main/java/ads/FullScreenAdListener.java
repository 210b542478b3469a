/*
 * On load, marks the manager loaded, shows the ad on the listener's page at once, and raises that
 * page's stored showing count by one; an error is only logged, leaving loaded unchanged.
 */
package ads;

import android.content.SharedPreferences;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.britedex.myutil.common.yinghuobaseactivity;

import app.io.stream.PrefsHelper;

/**
 * Shows a loaded full-screen ad on the page and counts the showing for the day.
 */
public final class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {

    public final FullScreenAdManager manager;
    public final yinghuobaseactivity activity;

    public FullScreenAdListener(FullScreenAdManager manager, yinghuobaseactivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Log.d("DML", "Callback --> onError: " + code + ", " + message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        manager.loaded = true;
        ad.setDownloadListener(new PrefsHelper(21, this));
        ad.showFullScreenVideoAd(activity);

        PrefsHelper prefsHelper = PrefsHelper.getInstance(activity);
        // A missing key reads as 0, so the first showing stores 1; putInt takes the value before
        // the key.
        int count = ((SharedPreferences) prefsHelper.value).getInt(activity.fullAdCountKey, 0);
        prefsHelper.putInt(count + 1, activity.fullAdCountKey);
    }
}

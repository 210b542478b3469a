/*
 * Places the first ad of a loaded batch in the manager's container, gives it a download listener,
 * and marks the manager loaded; an error is only logged, so loaded keeps whatever value it had.
 */
package ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.io.stream.PrefsHelper;

/**
 * Puts a loaded banner into the manager's container.
 */
public final class BannerAdListener implements TTAdNative.NativeExpressAdListener {

    public final BannerAdManager manager;

    public BannerAdListener(BannerAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code, String message) {
        Log.d("log BannerActivity", "load error : " + code + ", " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        TTNativeExpressAd ad = ads.get(0);
        ad.setDownloadListener(new PrefsHelper(20, manager));
        // Clearing first leaves exactly one ad view after a reload.
        manager.container.removeAllViews();
        manager.container.addView(ad.getExpressAdView());
        manager.loaded = true;
    }
}

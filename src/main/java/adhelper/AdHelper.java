package adhelper;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.britedex.myutil.common.ScreenUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.Hideable;
import ads.Showable;

/**
 * Loads an ad into container, trying the code ids in turn until one gives an ad.
 */
public final class AdHelper {
    public static AdHelper instance;

    public boolean adLoaded;
    public Activity context;
    public ViewGroup container;
    public TTAdNative adNative;
    public Showable loadCallback;
    public Hideable displayCallback;

    /**
     * Loads codeId, which stands at index in codeIds; on an error the next id is tried, and when
     * none is left displayCallback hears that no ad could be had.
     */
    public void loadAd(String codeId, int index, String[] codeIds) {
        // Width in dp, so the size matches what the ad asks for on any density; the height keeps
        // 300:45, e.g. 360 dp wide gives 54 dp high.
        float width = ScreenUtil.widthDp(context);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setAdCount(1)
            .setExpressViewAcceptedSize(width, width * 45 / 300).build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("log AdHelper", codeId + " : " + code + ", " + message);
                // The ids are tried in array order, one load per error, so index must be codeId's
                // own position. Fields are read when a callback fires, so an older load lands in
                // whichever container is set then.
                if (index + 1 < codeIds.length) {
                    loadAd(codeIds[index + 1], index + 1, codeIds);
                } else {
                    // Reached only after the last id has failed.
                    adLoaded = false;
                    displayCallback.hide();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                adLoaded = true;
                // Only one ad at a time: any earlier one is removed first.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                loadCallback.show();
            }
        });
    }
}

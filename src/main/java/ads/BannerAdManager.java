package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * The banner ad of the page that started last: the page, its container and the loader.
 */
public final class BannerAdManager extends AdState {
    /**
     * One shared manager; each page that starts overwrites its fields.
     */
    public static BannerAdManager instance;

    /**
     * Set true by BannerAdListener once a banner view is in container.
     */
    public boolean loaded;
    public Activity activity;
    public ViewGroup container;
    public TTAdNative adNative;
}

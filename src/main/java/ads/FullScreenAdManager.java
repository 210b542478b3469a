package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * The full-screen ad of the page that asked for one last.
 */
public final class FullScreenAdManager extends AdState {
    public static FullScreenAdManager instance;

    /**
     * Set true by FullScreenAdListener when an ad has loaded.
     */
    public boolean loaded;
    public Activity activity;
    public TTAdNative adNative;
}

/*
 * Stand-in for the ad SDK (see TTAdSdk): hands out the object that loads ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}

/*
 * Stand-in for the ad SDK, which can't be had here: it serves plain placeholder ads so that the
 * app's ad code runs its whole path. Only the members that the app calls are here.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}

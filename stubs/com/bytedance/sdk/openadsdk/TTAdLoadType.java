/*
 * Stand-in for the ad SDK (see TTAdSdk): how an ad is to be loaded.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}

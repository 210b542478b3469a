package com.bumptech.glide;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen measures for sizing ads.
 */
public final class c_2 {

    /**
     * The screen's width in dp.
     */
    public static float f(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
}

package com.britedex.myutil.common;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen measures for sizing ads.
 */
public final class ScreenUtil {

    /**
     * The screen's width in dp.
     */
    public static float widthDp(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // e.g. 1080 px at density 3.0 gives 360 dp.
        return metrics.widthPixels / metrics.density;
    }
}

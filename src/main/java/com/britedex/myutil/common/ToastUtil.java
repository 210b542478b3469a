package com.britedex.myutil.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message to the user.
 */
public final class ToastUtil {

    /**
     * seconds: 3 or more shows the message for Toast's long duration, less for the short one.
     */
    public static void show(Context context, String text, int seconds) {
        // Toast has only two durations, so seconds is only compared with 3; e.g. 2 gives the short
        // one.
        Toast.makeText(context, text, seconds >= 3 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}

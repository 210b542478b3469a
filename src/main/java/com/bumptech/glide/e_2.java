package com.bumptech.glide;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message to the user.
 */
public final class e_2 {

    /**
     * seconds: 3 or more shows the message for Toast's long duration, less for the short one.
     */
    public static void f(Context context, String text, int seconds) {
        Toast.makeText(context, text, seconds >= 3 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}

/*
 * Hides the on-screen keyboard whenever the view it is attached to is touched, using the activity
 * it was built with to find the focused view.
 */
package app.io.stream;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.britedex.myutil.common.yinghuobaseactivity;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {

    public final yinghuobaseactivity activity;

    public HideKeyboardOnTouchListener(yinghuobaseactivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
        //这里返回false还给其他监听事件处理的机会
        return false;
    }
}

package callback;

import android.app.Activity;
import android.util.Log;

import ads.Hideable;
import ads.Showable;

/**
 * Reports for a page whether its ad loaded or none could be had.
 */
public final class AdCallback implements Showable, Hideable {

    public final Activity activity;

    public AdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // Each line carries the page's class name, so the log shows which page's ad it is.
        Log.d("log AdCallback", activity.getLocalClassName() + ": 广告已加载");
    }

    @Override
    public void hide() {
        Log.d("log AdCallback", activity.getLocalClassName() + ": 没有可用的广告");
    }
}

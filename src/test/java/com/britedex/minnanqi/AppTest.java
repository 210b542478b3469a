package com.britedex.minnanqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.britedex.minnanqi.model.minpreferencemamager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import adhelper.AdHelper;
import ads.BannerAdManager;
import ads.FullScreenAdManager;
import app.io.stream.PrefsHelper;

/**
 * Each test starts with a new application, so the app's singletons are dropped too.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void dropSingletons() {
        // Static fields outlive the application, so each holder would keep the last test's context
        // and values.
        PrefsHelper.instance = null;
        minpreferencemamager.instance = null;
        BannerAdManager.instance = null;
        FullScreenAdManager.instance = null;
        AdHelper.instance = null;
    }

    static <T extends Activity> T launch(Class<T> type) {
        // setup runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type).setup().get();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view and gives the activity that the click started, if any. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // This gives null when nothing started. Each call takes the intent off the queue, so one
        // click is read once.
        return shadowOf(activity).getNextStartedActivity();
    }

    static SharedPreferences prefs() {
        // value holds the helper's SharedPreferences.
        return (SharedPreferences) PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).value;
    }

    /** Runs the main looper until done holds, for work that other threads post to it. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 200 rounds of 50 ms, about 10 s. A timeout returns quietly, so
        // callers must assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

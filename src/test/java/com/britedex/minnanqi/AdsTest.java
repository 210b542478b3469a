/*
 * Checks ad behaviour through whole activities launched under Robolectric. It covers banner
 * placement limited by an interval, the full-screen ad's daily counter kept in shared preferences,
 * the helper that falls back across ad code ids, and the download listeners that flag an active
 * download. State carries over only between launches within one test, since AppTest clears the
 * singletons before each.
 */
package com.britedex.minnanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.britedex.minnanqi.ketangdir.minketangpage;
import com.britedex.minnanqi.minjihua.minjihuapge;
import com.britedex.minnanqi.minwo.minwopage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import adhelper.AdHelper;
import ads.AdState;
import ads.BannerAdManager;
import ads.FullScreenAdListener;
import ads.FullScreenAdManager;
import app.io.stream.PrefsHelper;

public class AdsTest extends AppTest {

    @Test
    public void bannerShowsOnceInsideItsInterval() {
        // The first launch fills the ad container and marks the banner manager loaded. A second
        // launch, still inside the interval, leaves the container empty.
        minwopage first = launch(minwopage.class);
        assertEquals(1, ((ViewGroup) first.findViewById(R.id.ad_container)).getChildCount());
        assertTrue(BannerAdManager.instance.loaded);

        minwopage second = launch(minwopage.class);
        assertEquals(0, ((ViewGroup) second.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void fullScreenAdKeepsItsDailyCount() {
        PrefsHelper helper = PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
        MainActivity page = launch(MainActivity.class);
        // count is the preference key of the counter, taken from the page's field.
        String count = page.fullAdCountKey;
        // One launch shows one full-screen ad, counts it, and stores today's date in yyyy/MM/dd
        // form.
        assertEquals(1, prefs().getInt(count, 0));
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), prefs().getString(page.fullAdDayKey, ""));

        // putInt takes the value first, then the key. A backdated show time with the count at the
        // maximum still lets one more launch show an ad, so the count reaches max + 1.
        helper.putString(page.fullAdTimeKey, "2024-11-02 00:00:00");
        helper.putInt(page.fullAdMaxCount, count);
        launch(MainActivity.class);
        assertEquals(page.fullAdMaxCount + 1, prefs().getInt(count, 0));

        // Backdating again does not help once the count is above the maximum: no ad shows and the
        // count does not rise.
        helper.putString(page.fullAdTimeKey, "2024-11-02 00:00:00");
        launch(MainActivity.class);
        assertEquals(page.fullAdMaxCount + 1, prefs().getInt(count, 0));

        // While the "guan" flag is true no ad is shown, so the count reset to 0 stays 0.
        helper.putInt(0, count);
        prefs().edit().putBoolean("guan", true).apply();
        launch(MainActivity.class);
        assertEquals(0, prefs().getInt(count, 0));

        // With the flag cleared, a stored day that is not today resets the counter. Even starting
        // from 9, the launch leaves it at 1.
        prefs().edit().putBoolean("guan", false).apply();
        helper.putInt(9, count);
        helper.putString(page.fullAdDayKey, "2024/11/02");
        launch(MainActivity.class);
        assertEquals(1, prefs().getInt(count, 0));
    }

    @Test
    public void adHelperTriesTheNextCodeId() {
        minketangpage lessons = launch(minketangpage.class);
        assertEquals(1, lessons.adContainer.getChildCount());

        minjihuapge hub = launch(minjihuapge.class);
        AdHelper helper = AdHelper.instance;
        // A single empty code id fails to load, and the container is hidden.
        helper.loadAd("", 0, new String[]{""});
        assertFalse(helper.adLoaded);
        assertEquals(View.GONE, hub.adContainer.getVisibility());

        // With an empty id first and a second id after it, the helper moves on to the second. That
        // one loads, and one ad view shows.
        helper.loadAd("", 0, new String[]{"", "YOUR_AD_CODE_ID"});
        assertTrue(helper.adLoaded);
        assertEquals(View.VISIBLE, hub.adContainer.getVisibility());
        assertEquals(1, hub.adContainer.getChildCount());
    }

    @Test
    public void downloadListenersMarkTheActiveDownload() {
        BannerAdManager banner = new BannerAdManager();
        // Kind 20 with a banner manager, 21 with a full-screen listener and 3 with an AdState each
        // forward onDownloadActive, which sets the flag on their target.
        new PrefsHelper(20, banner).onDownloadActive(100, 1, "a.apk", "a");
        assertTrue(banner.downloadActive);

        FullScreenAdListener listener = new FullScreenAdListener(new FullScreenAdManager(), null);
        PrefsHelper full = new PrefsHelper(21, listener);
        full.onDownloadActive(100, 1, "a.apk", "a");
        assertTrue(listener.manager.downloadActive);
        // onIdle clears the flag on the listener's manager.
        full.onIdle();
        assertFalse(listener.manager.downloadActive);

        AdState state = new AdState();
        new PrefsHelper(3, state).onDownloadActive(100, 1, "a.apk", "a");
        assertTrue(state.downloadActive);
    }
}

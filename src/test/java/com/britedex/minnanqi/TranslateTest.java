/*
 * Checks translation and pronunciation in MainActivity against a local HTTP server, reached
 * through the JVM's http proxy properties. Each request runs off the main thread and posts its
 * result back. So the tests click, then idle the main looper until a toast or the result layout
 * appears. The failures covered are empty input, too-long input, an unknown word, a server
 * answering 404 and an unreachable server.
 */
package com.britedex.minnanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import server.TranslateServer;

public class TranslateTest extends AppTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port. proxyTo then routes the app's plain HTTP
        // requests to that port, whatever host the app names.
        server = TranslateServer.start(0);
        proxyTo(server);
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the proxy keeps later tests from being sent to a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void proxyTo(HttpServer server) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Clicks translate and waits for the answer that the request's thread posts back. */
    private static MainActivity translate(String text) throws InterruptedException {
        MainActivity activity = launch(MainActivity.class);
        activity.inputText.setText(text);
        // Taking the toast count before the click lets the wait tell a new toast from earlier
        // ones.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.main_fanyi).performClick();
        // The wait ends at the first new toast or shown result, or after idleUntil's 200 rounds of
        // 50 ms, whichever comes first.
        idleUntil(() -> ShadowToast.shownToastCount() > toasts || activity.resultLayout.isShown());
        return activity;
    }

    /** The stand-in gzips its answer, as the app's Accept-Encoding asks. */
    @Test
    public void translationShowsBothPronunciations() throws Exception {
        MainActivity activity = launch(MainActivity.class);
        activity.inputText.setText("早安，你好");
        activity.findViewById(R.id.main_fanyi).performClick();
        // The request runs off the main thread, so the click returns before the answer shows.
        assertFalse(activity.resultLayout.isShown());
        idleUntil(activity.resultLayout::isShown);
        // The two fields show the same reading in two forms, with spaces and with hyphens.
        assertEquals("cha2 an1 li2 ho2", activity.fayin3Text.getText().toString());
        assertEquals("cha2-an1-li2-ho2", activity.fayin5Text.getText().toString());
        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
    }

    @Test
    public void pronunciationIsFetchedAndPlayed() throws Exception {
        // Any data source gets media info, and the created player's shadow is captured for the
        // checks below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AtomicReference<ShadowMediaPlayer> player = new AtomicReference<>();
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player.set(shadow));
        MainActivity activity = translate("早安");

        // The first pronunciation is fetched into the cache file voice_20 and played from there.
        // The wait ends once a player exists.
        activity.findViewById(R.id.fayin_3).performClick();
        idleUntil(() -> player.get() != null);

        File voice = new File(activity.getCacheDir(), "voice_20");
        assertEquals(DataSource.toDataSource(voice.getPath()), player.get().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.get().getState());
        assertTrue(voice.length() > 44);
    }

    @Test
    public void eachFailureHasItsMessage() throws Exception {
        // Empty input gets its own prompt.
        translate("");
        assertEquals("您要翻译的话呢？", ShadowToast.getTextOfLatestToast());
        // 31 characters are more than the app accepts.
        translate("早".repeat(31));
        assertEquals("句子太长，请分开翻译？", ShadowToast.getTextOfLatestToast());
        // A word the server does not know gives the general failure message and keeps the result
        // hidden.
        MainActivity unknown = translate("猫");
        assertEquals("抱歉！翻译失败！我们会继续努力的！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, unknown.resultLayout.getVisibility());

        // A bare server with no handlers answers every request with 404, and that code appears in
        // the message.
        HttpServer noService = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noService.start();
        proxyTo(noService);
        translate("早安");
        assertEquals("翻译失败，服务器返回 404", ShadowToast.getTextOfLatestToast());
        // Once the server is stopped, the connection itself fails and the network message shows.
        noService.stop(0);
        translate("早安");
        assertEquals("翻译出错，请检查网络后重试", ShadowToast.getTextOfLatestToast());

        // The proxy still points at the stopped server, so fetching the second pronunciation
        // fails. The toast comes from another thread, so the wait looks for its exact text.
        launch(MainActivity.class).findViewById(R.id.fayin_4).performClick();
        idleUntil(() -> "第二种发音出错，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("第二种发音出错，请检查网络后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void touchOutsideTheInputHidesTheKeyboard() {
        MainActivity activity = launch(MainActivity.class);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.inputText.requestFocus();
        shadowOf(activity).setCurrentFocus(activity.inputText);
        imm.showSoftInput(activity.inputText, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        long now = SystemClock.uptimeMillis();
        // A touch down on the translate button, outside the focused input, must hide the soft
        // keyboard once the main looper has run.
        activity.findViewById(R.id.main_fanyi).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}

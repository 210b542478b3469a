/*
 * Downloads the audio at url on whatever thread runs it, saves it in the cache directory under a
 * name built from tag, and posts playback to mainHandler. Failures are posted there too: a null or
 * empty url or an IOException reaches onError, a status other than 200 reaches onFailure with that
 * code. Once opened, the connection is disconnected on every path.
 */
package request;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import callback.TranslateCallback;

/**
 * Runs off the main thread: fetches the audio at url into the cache file named by tag, then plays
 * it on the main thread. Failures reach the callback through mainHandler.
 */
public final class VoiceFetchTask implements Runnable {

    public final String url;
    public final String tag;
    public final Activity activity;
    public final Handler mainHandler;
    public final TranslateCallback callback;

    public VoiceFetchTask(String url, String tag, Activity activity, Handler mainHandler, TranslateCallback callback) {
        this.url = url;
        this.tag = tag;
        this.activity = activity;
        this.mainHandler = mainHandler;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (url == null || url.isEmpty()) {
            mainHandler.post(new TranslateResponseCallback(callback));
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                mainHandler.post(new TranslateResponseCallback(callback, responseCode, 0));
                return;
            }
            File file = new File(activity.getCacheDir(), "voice_" + tag);
            try (InputStream input = connection.getInputStream()) {
                // REPLACE_EXISTING lets a later fetch with the same tag overwrite the earlier file
                // rather than fail.
                Files.copy(input, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            mainHandler.post(() -> play(file));
        } catch (IOException e) {
            mainHandler.post(new TranslateResponseCallback(callback));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void play(File file) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file.getPath());
            player.prepare();
            // The player releases itself when playback ends.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (IOException e) {
            // On a source or prepare failure the player is freed and onError is called directly,
            // since play already runs on mainHandler's thread.
            player.release();
            callback.onError();
        }
    }
}

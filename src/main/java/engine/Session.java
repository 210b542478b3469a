package engine;

import android.os.Handler;

/**
 * Messages go to handler while running is true; lock guards running.
 */
public final class Session {
    public final Object lock = new Object();
    /**
     * Read and write only while holding lock.
     */
    public boolean running;
    public final Handler handler;

    public Session(Handler handler) {
        this.handler = handler;
    }
}

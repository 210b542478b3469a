package engine;

/**
 * Work posted to another thread. Kind 4 finishes a dispose there: callback has disposed request.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object request;

    public PostedTask(int kind, Object callback, Object request) {
        this.kind = kind;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        // Only kind 4 does anything; other kinds run as no-ops.
        if (kind == 4) {
            ((Request) request).disposed = true;
        }
    }
}

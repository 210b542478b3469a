package engine;

/**
 * A request that a host serves until it is disposed.
 */
public final class Request {
    /**
     * Volatile, so a dispose finished on another thread is seen at once by the host's thread.
     */
    public volatile boolean disposed;
}

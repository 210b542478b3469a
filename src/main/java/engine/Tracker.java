package engine;

/**
 * Fails every check once its owner is released.
 */
public final class Tracker {
    /**
     * Volatile, so a release on one thread makes check fail on another.
     */
    volatile boolean released;

    public void check() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}

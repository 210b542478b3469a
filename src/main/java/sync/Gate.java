package sync;

/**
 * Open until closed.
 */
public final class Gate {
    /**
     * Starts true; close() sets it false, and nothing here sets it back.
     */
    public boolean open = true;

    public void close() {
        open = false;
    }
}

package loading;

/**
 * A loader of the given kind that retries by its backoff.
 */
public final class Wrapper implements Loader {
    /**
     * Stored only; backoff sets the number of tries.
     */
    public final int kind;
    public final Backoff backoff;

    public Wrapper(int kind, Backoff backoff) {
        this.kind = kind;
        this.backoff = backoff;
    }
}

package loading;

/**
 * How many times a load is tried.
 */
public final class Backoff {
    /**
     * Kept as given; zero or negative counts are not rejected here.
     */
    public final int attempts;

    public Backoff(int attempts) {
        this.attempts = attempts;
    }
}

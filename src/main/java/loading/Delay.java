package loading;

/**
 * How long a load waits, in milliseconds.
 */
public final class Delay {
    /**
     * e.g. 1500 is one and a half seconds.
     */
    public final long millis;

    public Delay(long millis) {
        this.millis = millis;
    }
}

package json;

/**
 * A type that can't be made.
 */
public final class Unsupported extends RuntimeException {
    public Unsupported(String message) {
        super(message);
    }
}

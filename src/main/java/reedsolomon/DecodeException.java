package reedsolomon;

/**
 * A code word with more errors than its check symbols can correct.
 */
public final class DecodeException extends Exception {
    /**
     * A checked exception, so callers of decoding must catch or declare it.
     */
    public DecodeException(String message) {
        super(message);
    }
}

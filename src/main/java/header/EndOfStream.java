package header;

import java.io.IOException;

/**
 * The source ended before the header did.
 */
public final class EndOfStream extends IOException {
    /**
     * Extends IOException, so code catching IOException gets it as well.
     */
    public EndOfStream() {
        super("Unexpectedly reached end of a file");
    }
}

package header;

import java.io.IOException;

/**
 * Reads an image header from a source.
 */
public interface Resolver {
    /**
     * Returns short rather than byte, which leaves room for values up to 255.
     */
    short readByte() throws IOException;

    int readUnsignedShort() throws IOException;

    int readFully(int dataLength, byte[] buffer) throws IOException;

    long skip(long ns) throws IOException;
}

/*
 * Contract for writing an object to a file under given options and returning success as a boolean.
 */
package app.imaging;

import java.io.File;

public interface Encoder
{
    boolean encode(Object data, File file, Options options);
}

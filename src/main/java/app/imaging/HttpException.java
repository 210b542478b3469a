/*
 * IOException for HTTP failures. The three-argument constructor appends ", status code: " and the
 * code to the message and keeps the cause.
 */
package app.imaging;

import java.io.IOException;

public final class HttpException extends IOException {
    public HttpException(String message) {
        super(message);

    }

    public HttpException(String message, int statusCode, IOException cause) {
        super(message + ", status code: " + statusCode, cause);

    }
}

/*
 * Decoder contract: handles reports whether a source can be decoded under the options, and decode
 * builds a Resource for a target width and height.
 */
package app.imaging;

import androidx.annotation.NonNull;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T> {
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    Resource decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}

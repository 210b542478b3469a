/*
 * Contract for reading an image's type and orientation from its header. Each query is offered for
 * a ByteBuffer and for an InputStream, and the orientation methods also take Glide's ArrayPool.
 */
package app.imaging;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageHeaderParser
{
    ImageType getImageType(ByteBuffer buffer) throws IOException;

    ImageType getImageType(InputStream stream) throws IOException;

    int getOrientation(ByteBuffer buffer, ArrayPool arrayPool) throws IOException;

    int getOrientation(InputStream stream, ArrayPool arrayPool) throws IOException;
}

/*
 * A cache Key that turns a Resource into one sized to the requested output dimensions, drawing on
 * a BitmapPool.
 */
package app.imaging;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface Transformation extends Key {

    @NonNull
    Resource transform(@NonNull BitmapPool pool,
                              @NonNull Resource resource,
                              int outWidth,
                              int outHeight);
}

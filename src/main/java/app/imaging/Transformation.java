package app.imaging;

import androidx.annotation.NonNull;

import resource.Resource;

/**
 * Extends Key, so each transformation adds itself to cache keys through updateDiskCacheKey.
 */
public interface Transformation extends Key {

    @NonNull
    Resource transform(@NonNull com.bumptech.glide.f_2 pool,
                              @NonNull Resource resource,
                              int outWidth,
                              int outHeight);
}

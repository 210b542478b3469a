/*
 * Holds option values for a load and serves as a cache Key. Equality and hash come from the
 * backing map. updateDiskCacheKey walks the map in index order and passes each option's key bytes
 * and value to that option's own updater.
 */
package app.imaging;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {

    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = (Option<?>) values.keyAt(i);
            Object value = values.valueAt(i);
            KeyUpdater updater = option.updater;
            // Encodes the key once and stores it on the shared Option, so later digests from any
            // Options reuse it.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public Object get(Option option) {
        SimpleArrayMap arrayMap = values;
        // containsKey is checked first, so a stored null is returned as null instead of being
        // replaced by the default.
        if (arrayMap.containsKey(option)) {
            return arrayMap.get(option);
        }
        return option.defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}

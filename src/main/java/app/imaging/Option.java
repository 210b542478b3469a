/*
 * A named load option whose identity rests only on its key string. Two Options with the same key
 * are equal whatever their default or updater. keyBytes caches the key's encoded bytes, and
 * Options fills it lazily while building a disk-cache key.
 */
package app.imaging;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import lambdas.IndexedLambda;
import text.StringHelper;

public final class Option<T> {


    public static final IndexedLambda DEFAULT_UPDATER =
            new IndexedLambda(18);
    public final Object defaultValue;

    public final String key;

    public final KeyUpdater updater;

    /**
     * Volatile so the lazily filled array is visible across threads. A race only recomputes
     * identical bytes, because key and charset are fixed.
     */
    public volatile byte[] keyBytes;

    public Option(@NonNull String key, Object defaultValue,KeyUpdater updater) {
        // TextUtils.isEmpty is true for null as well as "", so both are rejected before equals and
        // hashCode can dereference key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }


    /**
     * Argument order is reversed from the constructor: default value first, then key. The default
     * updater is always used.
     */
    public static Option of(Object defaultValue,@NonNull String key) {


        return new Option(key, defaultValue, DEFAULT_UPDATER);
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return StringHelper.appendAll(new StringBuilder("Option{key='"), key, "'}");
    }
}

/*
 * Callback given an option's key bytes and value to add to a MessageDigest.
 */
package app.imaging;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public interface KeyUpdater<T> {
    void update(byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
}

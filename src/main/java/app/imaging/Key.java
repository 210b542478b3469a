/*
 * Cache key contract: equality, hashing, and adding bytes to a disk-cache digest. Strings are
 * encoded as UTF-8.
 */
package app.imaging;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    boolean equals(Object o);

    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);

    Charset CHARSET = Charset.forName("UTF-8");
}

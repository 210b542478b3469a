package lambdas;

import java.security.MessageDigest;

import app.imaging.Key;
import app.imaging.KeyUpdater;

/**
 * The key updater that Option.of gives every option: feeds the option's key and value into the
 * digest.
 */
public final class IndexedLambda implements KeyUpdater<Object> {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        // index plays no part: the digest gets the key bytes then the value's text, in that order.
        // A null value goes in as "null".
        messageDigest.update(keyBytes);
        messageDigest.update(String.valueOf(value).getBytes(Key.CHARSET));
    }
}

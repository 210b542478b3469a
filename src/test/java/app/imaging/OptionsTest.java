/*
 * Checks that Options.get falls back to an option's default until a value is stored, that options
 * with the same key are equal, that the disk-cache digest tracks stored values, and that a
 * switch-map entry and HttpException's message stay fixed.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.MessageDigest;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    /**
     * A fresh SHA-256 per call keeps digests from different Options apart.
     */
    private static byte[] digest(Options options) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void getGivesTheStoredValueOrTheDefault() {
        Option quality = Option.of(90, "quality");
        Options options = new Options();
        assertEquals(90, options.get(quality));
        // A stored null counts as set: get returns null, not the default 90.
        options.values.put(quality, null);
        assertNull(options.get(quality));
        options.values.put(quality, 50);
        assertEquals(50, options.get(quality));
        // Defaults differ, 90 against 10, yet equality holds, so it follows the key alone.
        assertEquals(quality, Option.of(10, "quality"));
        assertEquals("Option{key='quality'}", quality.toString());
    }

    @Test
    public void digestFollowsEachOptionsValue() throws Exception {
        Option quality = Option.of(90, "quality");
        Options high = new Options();
        high.values.put(quality, 90);
        Options low = new Options();
        low.values.put(quality, 50);
        Options same = new Options();
        same.values.put(quality, 90);
        assertFalse(Arrays.equals(digest(high), digest(low)));
        // Comparing strings makes a mismatch show both byte lists in the failure message.
        assertEquals(Arrays.toString(digest(high)), Arrays.toString(digest(same)));
    }

    @Test
    public void switchMapAndHttpExceptionKeepTheirValues() {
        assertEquals(2, ImageTypeSwitchMap.BY_ORDINAL[ImageType.WEBP_A.ordinal()]);
        assertEquals(0, ImageTypeSwitchMap.BY_ORDINAL[ImageType.PNG.ordinal()]);
        assertEquals("Failed, status code: 404", new HttpException("Failed", 404, null).getMessage());
    }
}

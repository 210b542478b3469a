package app.imaging;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

public abstract class ImageTypeSwitchMap
{
    /**
     * Sized from values() so every ordinal is a valid index. WEBP maps to 1, WEBP_A to 2,
     * ANIMATED_WEBP to 3; all other types stay 0.
     */
    public static final int[] BY_ORDINAL = new int[ImageType.values().length];

    // Each lookup is guarded in case the enum constant is missing at runtime.
    static {
        try {
            BY_ORDINAL[ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            BY_ORDINAL[ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            BY_ORDINAL[ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

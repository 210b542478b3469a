/*
 * Two preferred bitmap pixel layouts for decoding, with ARGB_8888 as the default.
 */
package app.imaging;

public enum DecodeFormat
{
    PREFER_ARGB_8888, PREFER_RGB_565;

    public static final DecodeFormat DEFAULT_FORMAT = PREFER_ARGB_8888;
}

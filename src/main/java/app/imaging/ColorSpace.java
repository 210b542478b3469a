/*
 * Names two color spaces as enum constants: sRGB and Display P3.
 */
package app.imaging;

public enum ColorSpace
{
    SRGB, DISPLAY_P3;
}

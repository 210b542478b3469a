/*
 * Encoder that also reports a quality setting for given options.
 */
package app.imaging;

public interface SizedEncoder extends Encoder {

    int getQuality(Options options);
}

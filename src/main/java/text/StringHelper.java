/*
 * Appends parts in order; returns the builder's whole text, prior contents included.
 */
package text;

public final class StringHelper {

    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

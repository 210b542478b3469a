/*
 * An enum whose only constant is DEFAULT.
 */
package presets;

public enum Presets {
    DEFAULT
}

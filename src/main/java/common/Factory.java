package common;

/**
 * Makes a new object of the kind it was set up for.
 */
public interface Factory {
    /**
     * Returns Object; callers cast to the kind they set up.
     */
    Object newInstance();
}

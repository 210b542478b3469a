/*
 * Implementations receive a request to dispose; the method returns nothing.
 */
package engine;

public interface Callback {
    void dispose(Request request);
}

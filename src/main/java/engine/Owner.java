/*
 * After release, every check by its tracker throws IllegalStateException.
 */
package engine;

public final class Owner {
    public final Tracker tracker = new Tracker();

    public void release() {
        tracker.released = true;
    }
}

/*
 * One-method interface; AdHelper calls show after placing a loaded ad.
 */
package ads;

public interface Showable {
    void show();
}

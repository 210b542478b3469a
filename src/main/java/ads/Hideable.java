/*
 * One-method interface; AdHelper calls hide once every code id has failed.
 */
package ads;

public interface Hideable {
    void hide();
}

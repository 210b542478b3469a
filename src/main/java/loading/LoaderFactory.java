/*
 * Makes one loader for a given model; holds no state.
 */
package loading;

public interface LoaderFactory {
    Loader createLoader(Model model);
}

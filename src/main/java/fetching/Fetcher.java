package fetching;

import app.io.stream.PrefsHelper;
import loading.Loader;

/**
 * A loader that fetches through the helper it is given.
 */
public final class Fetcher implements Loader {
    /**
     * Kept as given and used for each fetch.
     */
    public final PrefsHelper helper;

    public Fetcher(PrefsHelper helper) {
        this.helper = helper;
    }
}

package ads;

/**
 * Whether the download behind an ad has started.
 */
public class AdState {
    /**
     * Shared by both ad managers, which extend this class.
     */
    public boolean downloadActive;
}

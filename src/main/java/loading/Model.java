package loading;

/**
 * What a loader loads from.
 */
public interface Model {
}

package kotlinx.coroutines.flow;

/**
 * Collects a flow's values.
 */
public interface d_2 {
}

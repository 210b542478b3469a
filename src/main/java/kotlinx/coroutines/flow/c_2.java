package kotlinx.coroutines.flow;

/**
 * A flow that hands its collecting on to another.
 */
public interface c_2 {
}

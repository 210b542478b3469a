package kotlinx.coroutines.flow;

import coroutine.Continuation;

/**
 * A flow: f hands its values to the collector.
 */
public interface f_2 {
    Object f(d_2 collector, Continuation continuation);
}

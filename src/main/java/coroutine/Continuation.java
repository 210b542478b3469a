package coroutine;

/**
 * Where a suspended call goes on.
 */
public interface Continuation {
}

package memory;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps arrays that were given back, so that the next get of that type can reuse one.
 */
public final class ArrayPool {

    private final Map<Class<?>, List<Object>> pooled = new HashMap<>();

    /**
     * A pooled array of arrayType at least size long, or a new one of exactly size.
     */
    public synchronized Object get(int size, Class<?> arrayType) {
        List<Object> arrays = pooled.get(arrayType);
        if (arrays != null) {
            for (Iterator<Object> it = arrays.iterator(); it.hasNext(); ) {
                Object array = it.next();
                if (Array.getLength(array) >= size) {
                    it.remove();
                    return array;
                }
            }
        }
        return Array.newInstance(arrayType.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        pooled.computeIfAbsent(array.getClass(), type -> new ArrayList<>()).add(array);
    }
}

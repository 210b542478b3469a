package presets;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings gathered for a builder; the kind-5 PrefsHelper keeps an unmodifiable copy.
 */
public final class SettingsBuilder {
    /**
     * A mutable HashMap: keys need equals and hashCode, and a null key is allowed.
     */
    public final Map<Object, Object> settings = new HashMap<>();
}

package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder whose settings are gathered in a.
 */
public final class g_2 {
    public final Map<Object, Object> a = new HashMap<>();
}

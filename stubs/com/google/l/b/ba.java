// Stand-in for the core utility library's hash set multimap (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ba implements dv {
    private final Map<Object, Set<Object>> values = new HashMap<>();

    private ba() {
    }

    /** A new empty multimap. */
    public static ba r() {
        return new ba();
    }

    @Override
    public synchronized boolean a(Object key, Object value) {
        return values.computeIfAbsent(key, k -> new HashSet<>()).add(value);
    }

    @Override
    public synchronized Set c(Object key) {
        Set<Object> set = values.get(key);
        // This is a copy; the library returns a live view that can be changed.
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(new HashSet<>(set));
    }
}

// Stand-in for the core utility library's immutable map (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class bo<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> values;

    private bo(Map<K, V> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    /** An immutable map of one entry. */
    public static <K, V> bo<K, V> b(K k1, V v1) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(k1, v1);
        return new bo<>(map);
    }

    /** An immutable map of two entries, in this order. */
    public static <K, V> bo<K, V> a(K k1, V v1, K k2, V v2) {
        // Nulls and a repeated key pass here; the library throws on them.
        Map<K, V> map = new LinkedHashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return new bo<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return values.entrySet();
    }
}

package com.google.android.contextmanager.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** A map from each key to the set of values added under it; a key goes when its last value goes. */
public final class SetMultiMap<K, V> extends HashMap<K, Set<V>> {

    public final void addValue(K key, V value) {
        Set<V> values = get(key);
        if (values == null) {
            values = new HashSet<>();
            put(key, values);
        }
        values.add(value);
    }

    /**
     * Returns 0 when the value was not under the key, 1 when it was removed and the key keeps
     * other values, 2 when it was the key's last value and the key was removed too.
     */
    public final int removeValue(Object key, V value) {
        Set<V> values = get(key);
        // A missing key returns 0 without creating an entry.
        if (values == null || !values.remove(value)) {
            return 0;
        }
        if (!values.isEmpty()) {
            return 1;
        }
        // Removing the key here means no key is ever left with an empty set.
        remove(key);
        return 2;
    }

    /** A copy whose value sets are copied too, so later changes to either do not show in the other. */
    public final SetMultiMap<K, V> copy() {
        SetMultiMap<K, V> copy = new SetMultiMap<>();
        for (Map.Entry<K, Set<V>> entry : entrySet()) {
            // Only the sets are new. The keys and values are the same objects in both maps.
            copy.put(entry.getKey(), new HashSet<>(entry.getValue()));
        }
        return copy;
    }
}

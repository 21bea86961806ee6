// Stand-in for the support library's SimpleArrayMap under its short name: a compact map kept in a framework ArrayMap.
package android.support.v4.f;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class s<K, V> extends AbstractMap<K, V> {
    private final android.util.ArrayMap<K, V> map = new android.util.ArrayMap<K, V>();

    public s() {
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public V remove(Object key) {
        return map.remove(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    public K keyAt(int index) {
        return map.keyAt(index);
    }

    public V valueAt(int index) {
        return map.valueAt(index);
    }

    /** The value at an index. */
    public V c(int index) {
        return map.valueAt(index);
    }

    /** The key at an index. */
    public K b(int index) {
        return map.keyAt(index);
    }

    public int indexOfKey(Object key) {
        return map.indexOfKey(key);
    }
}

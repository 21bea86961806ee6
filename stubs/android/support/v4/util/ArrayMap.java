// Stand-in for the support library's ArrayMap: a compact map kept in a framework ArrayMap.
package android.support.v4.util;

public class ArrayMap<K, V> extends android.support.v4.f.s<K, V> {
    public ArrayMap() {
    }
}

// Stand-in for the support library's LruCache under its short name: a framework LruCache whose create and size hooks are a() and c(value).
package android.support.v4.f;

public class h_2 extends android.util.LruCache<Object, Object> {
    public h_2(int maxSize) {
        super(maxSize);
    }

    /** Returns the cached value, creating it with a() on a miss. */
    public final Object a(Object key) {
        return get(key);
    }

    /** Caches the value and returns the one it replaced. */
    public final Object a(Object key, Object value) {
        return put(key, value);
    }

    /** Removes the entry and returns its value. */
    public final Object b(Object key) {
        return remove(key);
    }

    /** Makes a value for a missed key; null by default. */
    protected Object a() {
        return null;
    }

    @Override
    protected final Object create(Object key) {
        return a();
    }

    /** Size of one value; 1 by default. */
    protected int c(Object value) {
        return 1;
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        return c(value);
    }
}

package com.android.cts.gms.common.internal.cache;

import android.util.LruCache;

/**
 * A least-recently-used cache of objects; each entry counts the one-argument sizeOf of its value
 * towards the maximum size, 1 unless a subclass says otherwise (a bitmap cache counts its bytes).
 */
public class LruObjectCache extends LruCache<Object, Object> {
    public LruObjectCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Final so that subclasses size entries through the one-argument form; the key never affects
     * the size.
     */
    @Override
    protected final int sizeOf(Object key, Object value) {
        return sizeOf(value);
    }

    protected int sizeOf(Object value) {
        return 1;
    }
}

package com.android.cts.gms.common.internal.cache;

import android.util.LruCache;

/**
 * A least-recently-used cache of objects; each entry counts sizeOf(key) towards the maximum size,
 * 1 unless a subclass says otherwise.
 */
public class LruObjectCache extends LruCache<Object, Object> {
    public LruObjectCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        return sizeOf(key);
    }

    protected int sizeOf(Object key) {
        return 1;
    }
}

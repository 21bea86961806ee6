package com.android.cts.gms.common.internal.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A least-recently-used cache whose maximum size is in kilobytes: a bitmap counts its bytes, in
 * kilobytes, and any other value counts 1.
 */
public class BaseLruCache<K, V> extends LruCache<K, V> {
    public BaseLruCache(int maxSizeKbytes) {
        super(maxSizeKbytes);
    }

    @Override
    protected int sizeOf(K key, V value) {
        // Sizes are in kilobytes: a 1,048,576-byte bitmap counts 1024, and one under 1024 bytes
        // counts 0.
        return value instanceof Bitmap ? ((Bitmap) value).getByteCount() / 1024 : 1;
    }
}

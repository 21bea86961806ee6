/*
 * Adapts LruObjectCache to the r interface, storing and returning Bitmap values under String keys.
 * The reading method casts the stored object back to Bitmap.
 */
package com.android.cts.gms.auth.api.credentials.ui;

import android.graphics.Bitmap;

import com.android.cts.gms.common.internal.cache.LruObjectCache;
import com.android.volley.toolbox.r;

final class BitmapLruCache extends LruObjectCache implements r {
    public BitmapLruCache() {
        super(3145728);
    }

    @Override
    public final void a(String key, Bitmap value) {
        put((Object) key, (Object) value);
    }

    @Override
    public final Bitmap a(String key) {
        return (Bitmap) get(key);
    }
}

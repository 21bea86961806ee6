/*
 * Adapts BaseLruCache to Volley's ImageLoader.ImageCache interface, keying bitmaps by request URL.
 * getBitmap and putBitmap delegate straight to the inherited get and put.
 */
package com.android.cts.gms.udc.util;

import android.graphics.Bitmap;

import com.android.cts.gms.common.internal.cache.BaseLruCache;
import com.android.volley.toolbox.ImageLoader;

/**
 * LRU bitmap cache used for Volley image requests.
 */
public final class BitmapLruCache
        extends BaseLruCache<String,Bitmap>
        implements ImageLoader.ImageCache {

    public BitmapLruCache(final int maxSizeKbytes) {
        super(maxSizeKbytes);
    }

    @Override
    public Bitmap getBitmap(final String url) {
        return get(url);
    }

    @Override
    public void putBitmap(final String url, final Bitmap bitmap) {
        put(url, bitmap);
    }
}

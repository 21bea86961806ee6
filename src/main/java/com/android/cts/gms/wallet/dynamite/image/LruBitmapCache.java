/*
 * LRU cache for ImageFetcherFactory that weighs its entries by pixel bytes.
 */
package com.android.cts.gms.wallet.dynamite.image;

import android.graphics.Bitmap;

import com.android.cts.gms.common.internal.cache.LruObjectCache;

final class LruBitmapCache extends LruObjectCache {
    final ImageFetcherFactory owner;

    LruBitmapCache(ImageFetcherFactory owner, int maxBytes) {
        super(maxBytes);
        this.owner = owner;
    }

    @Override
    protected final int sizeOf(Object value) {
        // Row stride times height: a 100×50 ARGB_8888 bitmap has 400-byte rows, so it weighs
        // 20,000.
        Bitmap bitmap = (Bitmap) value;

        // Size of the bitmap in bytes
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}

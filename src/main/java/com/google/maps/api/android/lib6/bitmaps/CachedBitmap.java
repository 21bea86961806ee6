/*
 * Pairs a non-null bitmap with a use count that starts at 1 and that BitmapCache raises on acquire
 * and lowers on release.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.graphics.Bitmap;

public final class CachedBitmap {
    public final Bitmap bitmap;
    int refCount;

    public CachedBitmap(Bitmap bitmap) {
        this.bitmap = com.google.common.base.Preconditions.checkNotNull(bitmap);
        this.refCount = 1;
    }
}

/*
 * Keeps one decoded bitmap per distinct descriptor and counts how many holders use it. Callers
 * pair each acquire with a release, while get only looks up and never decodes or changes the
 * count. Lookups rely on the descriptors' equals and hashCode, so descriptors with equal fields
 * share one entry.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.common.collect.Maps;

import java.util.Map;

public final class BitmapCache {
    private final Map cache = Maps.newHashMap();
    private final Context context;

    BitmapCache(Context context) {
        this.context = context;
    }

    public final void acquire(BitmapDescriptor bitmapDescriptor) {
        CachedBitmap cachedBitmap = (CachedBitmap) this.cache.get(bitmapDescriptor);
        if (cachedBitmap == null) {
            // The first acquire decodes on the caller's thread; CachedBitmap rejects a null
            // bitmap, so a failed decode throws and nothing is stored.
            Bitmap bitmap = bitmapDescriptor.decode(this.context);
            this.cache.put(bitmapDescriptor, new CachedBitmap(bitmap));
            return;
        }
        cachedBitmap.refCount++;
    }

    public final CachedBitmap get(BitmapDescriptor bitmapDescriptor) {
        return (CachedBitmap) this.cache.get(bitmapDescriptor);
    }

    public final void release(BitmapDescriptor bitmapDescriptor) {
        CachedBitmap cachedBitmap = (CachedBitmap) this.cache.get(bitmapDescriptor);
        com.google.common.base.Preconditions.checkArgument(cachedBitmap != null, "Released unknown imageData reference");
        // Example: two acquires leave the count at 2; the first release lowers it to 1 and the
        // second removes the entry, after which get returns null.
        if (cachedBitmap.refCount == 1) {
            this.cache.remove(bitmapDescriptor);
        } else {
            cachedBitmap.refCount--;
        }
    }
}

/*
 * Process-wide bitmap cache: getInstance builds the single instance on its first call, sized from
 * the device memory class, and later calls return that instance whatever context they pass.
 */
package com.android.cts.gms.wallet.dynamite.image;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.internal.cache.LruObjectCache;

public final class ImageFetcherFactory {
    private static ImageFetcherFactory instance;

    final LruObjectCache cache;

    public static ImageFetcherFactory getInstance(Context context) {
        Preconditions.checkNotNull(context, "context is null");
        if (instance == null) {
            ActivityManager manager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // An eighth of the memory class, in whole megabytes: a class of 64 gives 8 MB, while
            // any class below 8 rounds down to 0 and takes the 2 MB fallback.
            int maxBytes = 1024 * 1024 * (manager.getMemoryClass() / 8);
            if (maxBytes == 0) {
                maxBytes = 2 * 1024 * 1024;
            }
            instance = new ImageFetcherFactory(maxBytes);
        }

        return instance;
    }

    private ImageFetcherFactory(int maxBytes) {
        cache = new LruBitmapCache(this, maxBytes);
    }

    public final Bitmap getBitmap(String key) {
        return (Bitmap) this.cache.get(key);
    }
}

/*
 * Measures cached Volley Response entries by the approximate byte footprint of their result, which
 * must be a Bitmap or a String.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.graphics.Bitmap;

import com.android.volley.Response;

final class BitmapLruCache extends android.support.v4.f.h_2 {
    BitmapLruCache(int size) {
        super(size);
    }

    @Override
    protected final int c(Object value) {
        Response result = (Response) value;
        int height;
        if (result.result instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) result.result;
            int rowBytes = bitmap.getRowBytes();
            height = bitmap.getHeight() * rowBytes;
        } else if (result.result instanceof String) {
            height = ((String) result.result).getBytes().length;
        } else {
            throw new IllegalStateException("LruCache does not have a sizeOf implementation for: " + result.result);
        }
        return height;
    }
}

/*
 * Wraps a Bitmap already in memory: decode hands back that same object and ignores the context, so
 * no decoding happens. Equality and hash code come from the held bitmap, so two descriptors match
 * exactly when their bitmaps do under Bitmap.equals.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapObjectDescriptor extends BitmapDescriptor {
    private final Bitmap bitmap;

    private BitmapObjectDescriptor(Bitmap bitmap) {
        super((byte) 0);
        this.bitmap = bitmap;
    }

    BitmapObjectDescriptor(Bitmap bitmap, byte b) {
        this(bitmap);
    }

    @Override
    public final Bitmap decode(Context context) {
        return this.bitmap;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapObjectDescriptor)) {
            return false;
        }
        return this.bitmap.equals(((BitmapObjectDescriptor) o).bitmap);
    }

    @Override
    public final int hashCode() {
        return com.android.cts.gms.common.internal.ce.a(new Object[]{this.bitmap});
    }

    @Override
    public final String toString() {
        // The text names only the class; the bitmap is left out.
        return com.android.cts.gms.common.internal.ce.a(this).toString();
    }
}

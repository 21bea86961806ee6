package com.android.cts.gms.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Helpers for bitmaps.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** The bitmap scaled to a square of the given size, filtered. */
    public static Bitmap scale(Bitmap bitmap, int size) {
        // The aspect ratio is not kept, so a non-square bitmap is stretched. Passing true turns on
        // bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    /** A copy of the bitmap drawn through the paint (its filter and colour filter). */
    public static Bitmap render(Context context, Bitmap bitmap, Paint paint) {
        // Always ARGB_8888, whatever the source's config, so the paint's alpha and colour effects
        // are kept.
        Bitmap rendered = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(rendered).drawBitmap(bitmap, 0, 0, paint);
        return rendered;
    }
}

package com.android.cts.gms.common.images.internal;

import android.graphics.Bitmap;

/** Bitmap helpers for loaded images. */
public final class ImageUtil {
    private ImageUtil() {
    }

    /** A copy of the bitmap that the caller may keep after recycling the original (ARGB_8888 when it has no config). */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        // getConfig() can return null, so ARGB_8888 is used for the copy in that case.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        // false makes the copy immutable.
        return bitmap.copy(config, false);
    }
}

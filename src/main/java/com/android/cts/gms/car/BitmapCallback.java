package com.android.cts.gms.car;

import android.graphics.Bitmap;

/** Receives a requested picture of the projected screen. */
public interface BitmapCallback {
    /**
     * Given the picture taken for one requestBitmap call.
     */
    void onBitmap(Bitmap image);
}

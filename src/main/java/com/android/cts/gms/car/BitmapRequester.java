package com.android.cts.gms.car;

/** Takes a picture of the projected screen and hands it to the callback. */
public interface BitmapRequester {
    /**
     * The picture comes through the callback, not as a return value.
     */
    void requestBitmap(BitmapCallback callback);
}

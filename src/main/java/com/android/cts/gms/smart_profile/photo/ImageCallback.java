package com.android.cts.gms.smart_profile.photo;

import android.graphics.Bitmap;
import android.view.View;

/** Told when an {@link ImageLoadTask} starts loading an image for a view and when the image is there. */
public interface ImageCallback {
    /**
     * Called before the avatar request is sent.
     */
    void onLoadStarted(View view);

    /**
     * Called only with a decoded, non-null bitmap, and never after a failed load.
     */
    void onImageLoaded(View view, Bitmap bitmap);
}

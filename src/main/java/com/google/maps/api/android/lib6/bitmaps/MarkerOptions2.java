package com.google.maps.api.android.lib6.bitmaps;

import com.android.cts.gms.maps.model.LatLngBounds;

/**
 * A ground overlay's model as the engine reads it (overlay.AccuracyCircleOverlay): the area it
 * covers, its anchor, bearing, image, transparency and z-index. The maps service's ground overlay
 * fills it in.
 */
public abstract class MarkerOptions2 {
    /** The area the image covers. */
    public LatLngBounds bounds;
    public float zIndex;

    public abstract String getId();

    /** The anchor within the image, 0 to 1 from its left and top. */
    public abstract float getAnchorU();

    public abstract float getAnchorV();

    /** Degrees clockwise from north. */
    public abstract float getBearing();

    public abstract CachedBitmap getImage();

    /** 0 (opaque) to 1 (clear). */
    public abstract float getTransparency();

    public abstract boolean isVisible();
}

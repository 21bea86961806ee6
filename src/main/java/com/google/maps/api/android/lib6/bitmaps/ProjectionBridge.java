package com.google.maps.api.android.lib6.bitmaps;

import android.graphics.Point;

import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.VisibleRegion;

/**
 * A map view's projection as the engine hands it to the client binders: screen points and places
 * for the view's current camera.
 */
public interface ProjectionBridge {
    /**
     * Results hold for the camera at call time; they go stale once it moves.
     */
    Point toScreenLocation(LatLng location);

    LatLng fromScreenLocation(Point point);

    VisibleRegion getVisibleRegion();
}

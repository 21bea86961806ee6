package com.google.maps.api.android.lib6.gmm6.overlay;

import com.android.cts.gms.maps.model.LatLng;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/** Converts between the client API's places and the engine's world points. */
public final class CoordinateConverter {
    private static final double HALF_WORLD = 1 << 29;

    private CoordinateConverter() {
    }

    public static Point2 toPoint(LatLng location) {
        return Point2.fromDegrees(location.latitude, location.longitude);
    }

    public static LatLng toLatLng(Point2 point) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(point.y / HALF_WORLD * Math.PI)));
        return new LatLng(latitude, Point2.wrapX(point.x) / HALF_WORLD * 180.0);
    }
}

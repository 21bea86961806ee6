package com.google.maps.api.android.lib6.gmm6.overlay;

import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Registry;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/** Converts between the client API's places and the engine's world points. */
public final class CoordinateConverter {
    /**
     * 2^29 units are half the world, so x = 2^28 maps to longitude 90.
     */
    private static final double HALF_WORLD = 1 << 29;

    private CoordinateConverter() {
    }

    public static Point2 toPoint(LatLng location) {
        return Point2.fromDegrees(location.latitude, location.longitude);
    }

    public static LatLng toLatLng(Point2 point) {
        // This is the inverse Mercator mapping: y = 0 gives latitude 0, and positive y is north.
        double latitude = Math.toDegrees(Math.atan(Math.sinh(point.y / HALF_WORLD * Math.PI)));
        return new LatLng(latitude, Point2.wrapX(point.x) / HALF_WORLD * 180.0);
    }

    /**
     * An API colour (ARGB) as the engine draws it: its red, green and blue premultiplied by its
     * alpha, since shapes are blended with GL_ONE, GL_ONE_MINUS_SRC_ALPHA.
     */
    public static int convertColor(int argb) {
        // The unsigned shift keeps alpha from being sign-extended.
        int alpha = argb >>> 24;
        // For 0x80FF0000, red becomes 255 * 128 / 255 = 128.
        int red = (argb >> 16 & 0xFF) * alpha / 255;
        int green = (argb >> 8 & 0xFF) * alpha / 255;
        int blue = (argb & 0xFF) * alpha / 255;
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * The world area of the bounds; bounds that cross the antimeridian reach past the world's
     * east edge, so the box stays one piece.
     */
    public static Registry toBounds(LatLngBounds bounds) {
        Point2 southwest = toPoint(bounds.southwest);
        Point2 northeast = toPoint(bounds.northeast);
        if (bounds.northeast.longitude < bounds.southwest.longitude) {
            // One world width (2^30) is added so northeast lies east of southwest.
            northeast = northeast.add(new Point2(1 << 30, 0));
        }
        return Registry.fromBounds(new BoundingBox(southwest, northeast));
    }
}

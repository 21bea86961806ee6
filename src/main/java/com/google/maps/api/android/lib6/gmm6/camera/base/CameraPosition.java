package com.google.maps.api.android.lib6.gmm6.camera.base;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * The engine's camera: the world point it looks at, its zoom, tilt and bearing in degrees and its
 * roll. A position is also the move that jumps straight to it.
 */
public final class CameraPosition implements Movement {
    public final Point2 point;
    public final float zoom;
    public final float tilt;
    public final float bearing;
    public final float roll;

    public CameraPosition(Point2 point, float zoom, float tilt, float bearing, float roll) {
        this.point = point;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.roll = roll;
    }

    /**
     * The height of a camera at a zoom, in the units in which an eased flight arcs up: 160 at zoom
     * 0, halved with each zoom level (EaseMotion turns a height back into a zoom the inverse way).
     */
    public static float altitudeForZoom(float zoom) {
        // Example: zoom 0 gives 10 * 2^4 = 160, zoom 4 gives 10 and zoom 5 gives 5.
        return (float) (10.0 * Math.pow(2.0, 4.0 - zoom));
    }

    /**
     * This position with its point moved by whole worlds to the copy nearest the other position's
     * point, so that a move between the two goes the shorter way round the world.
     */
    public CameraPosition relativeTo(CameraPosition other) {
        // wrapX folds the x difference into a single world, so the result lies on the copy of this
        // point nearest the other's x.
        int dx = Point2.wrapX(point.x - other.point.x);
        int x = other.point.x + dx;
        // Already the nearest copy, so no new object is made.
        if (x == point.x) {
            return this;
        }
        // The new point carries x, y and z only; other state of the old point, such as its level,
        // is not copied.
        return new CameraPosition(new Point2(x, point.y, point.z), zoom, tilt, bearing, roll);
    }

    @Override
    public CameraPosition endPosition() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) {
            return false;
        }
        CameraPosition other = (CameraPosition) o;
        // Floats are compared with ==, so 0.0 equals -0.0 and NaN never equals itself.
        return point.equals(other.point) && zoom == other.zoom && tilt == other.tilt
                && bearing == other.bearing && roll == other.roll;
    }

    @Override
    public int hashCode() {
        // Roll is left out of the hash. Equal positions still hash alike because equals compares
        // every hashed field.
        return ((point.hashCode() * 31 + Float.floatToIntBits(zoom)) * 31
                + Float.floatToIntBits(tilt)) * 31 + Float.floatToIntBits(bearing);
    }

    @Override
    public String toString() {
        return "CameraPosition{" + point + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing="
                + bearing + ", roll=" + roll + "}";
    }
}

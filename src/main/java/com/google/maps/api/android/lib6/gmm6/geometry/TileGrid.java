package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * The part of the world a view shows: its four corners (near left, near right, far right, far
 * left, going round the screen from the bottom left) and the box that holds them.
 */
public final class TileGrid {
    public final Point2[] corners;
    public final Bounds bounds;

    public TileGrid(Point2[] corners, Bounds bounds) {
        this.corners = corners;
        this.bounds = bounds;
    }

    /** A box of world points; its west edge may lie east of its east edge across the 180th meridian. */
    public static final class Bounds {
        public final Point2 southwest;
        public final Point2 northeast;

        public Bounds(Point2 southwest, Point2 northeast) {
            this.southwest = southwest;
            this.northeast = northeast;
        }
    }
}

package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * The part of the world a view shows: its four corners (near left, near right, far right, far
 * left, going round the screen from the bottom left) and the box that holds them.
 */
public final class TileGrid {
    public final Point2[] corners;
    public final Bounds bounds;

    /** The visible ground as a shape: the four corners (the tile providers cover and cull by it). */
    public final Polygon2 layout;
    public final Shape region;

    /**
     * corners needs at least four points, and only the first four shape the layout. The array is
     * held as passed in, not copied.
     */
    public TileGrid(Point2[] corners, Bounds bounds) {
        this.corners = corners;
        this.bounds = bounds;
        this.layout = TileLayout.of(corners[0], corners[1], corners[2], corners[3]);
        // region and layout are the same object.
        this.region = layout;
    }

    /** Whether the visible ground meets the box. */
    public boolean intersects(BoundingBox box) {
        return layout.intersects(box);
    }

    /** Two grids are equal when they show the same four corners. */
    @Override
    public boolean equals(Object o) {
        // Corners are compared in order using Point2.equals; bounds play no part. hashCode also
        // uses only the corners, which keeps it consistent with equals.
        return o instanceof TileGrid && java.util.Arrays.equals(corners, ((TileGrid) o).corners);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(corners);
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

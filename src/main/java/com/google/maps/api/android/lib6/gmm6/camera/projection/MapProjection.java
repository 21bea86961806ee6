package com.google.maps.api.android.lib6.gmm6.camera.projection;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileGrid;

/**
 * The projection of one camera onto a view: the camera's world point sits at the centre of the
 * view, a tile of 256 pixels covers the world at zoom 0 and each zoom level doubles it, and the
 * map is turned so that the camera's bearing points up. The view is seen from straight above (the
 * renderer, which would draw a tilted view, is not rebuilt).
 */
public final class MapProjection {
    private static final double WORLD_SIZE = 1 << 30;

    public final Point2 center;
    public final float zoom;
    public final float bearing;
    public final int width;
    public final int height;
    /** World units per screen pixel. */
    private final double unitsPerPixel;
    private final double sin;
    private final double cos;

    public MapProjection(Point2 center, float zoom, float bearing, int width, int height) {
        this.center = center;
        this.zoom = zoom;
        this.bearing = bearing;
        this.width = width;
        this.height = height;
        this.unitsPerPixel = WORLD_SIZE / (256.0 * Math.pow(2.0, zoom));
        double radians = Math.toRadians(bearing);
        this.sin = Math.sin(radians);
        this.cos = Math.cos(radians);
    }

    /** The screen x and y of a world point, taking the shorter way round the world from the centre. */
    public int[] toScreen(Point2 point) {
        double east = Point2.wrapX(point.x - center.x);
        double north = point.y - center.y;
        double right = east * cos - north * sin;
        double up = east * sin + north * cos;
        return new int[] {
                (int) Math.round(width / 2.0 + right / unitsPerPixel),
                (int) Math.round(height / 2.0 - up / unitsPerPixel)};
    }

    /** The world point at a screen point. */
    public Point2 fromScreen(int x, int y) {
        double[] offset = offsetAt(x, y);
        return new Point2(Point2.wrapX((int) Math.round(center.x + offset[0])),
                (int) Math.round(center.y + offset[1]));
    }

    /** World offset (east, north) from the centre of the point at a screen point. */
    private double[] offsetAt(double x, double y) {
        double right = (x - width / 2.0) * unitsPerPixel;
        double up = (height / 2.0 - y) * unitsPerPixel;
        return new double[] {right * cos + up * sin, up * cos - right * sin};
    }

    /**
     * The world the view shows inside the given padding (left, top, right, bottom pixels): its
     * corners and the box around them.
     */
    public TileGrid computeVisibleRegion(int left, int top, int right, int bottom) {
        double[][] screen = {
                {left, height - bottom}, {width - right, height - bottom},
                {width - right, top}, {left, top}};
        Point2[] corners = new Point2[4];
        double minEast = Double.MAX_VALUE;
        double maxEast = -Double.MAX_VALUE;
        double minNorth = Double.MAX_VALUE;
        double maxNorth = -Double.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            double[] offset = offsetAt(screen[i][0], screen[i][1]);
            corners[i] = new Point2(Point2.wrapX((int) Math.round(center.x + offset[0])),
                    (int) Math.round(center.y + offset[1]));
            minEast = Math.min(minEast, offset[0]);
            maxEast = Math.max(maxEast, offset[0]);
            minNorth = Math.min(minNorth, offset[1]);
            maxNorth = Math.max(maxNorth, offset[1]);
        }
        return new TileGrid(corners, new TileGrid.Bounds(
                new Point2(Point2.wrapX((int) Math.round(center.x + minEast)),
                        (int) Math.round(center.y + minNorth)),
                new Point2(Point2.wrapX((int) Math.round(center.x + maxEast)),
                        (int) Math.round(center.y + maxNorth))));
    }

    @Override
    public String toString() {
        return "MapProjection{center=" + center + ", zoom=" + zoom + ", bearing=" + bearing
                + ", size=" + width + "x" + height + "}";
    }
}

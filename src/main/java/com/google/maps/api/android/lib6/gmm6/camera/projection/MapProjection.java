package com.google.maps.api.android.lib6.gmm6.camera.projection;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileGrid;

/**
 * The projection of one camera onto a view: the camera's world point sits at the centre of the
 * view, a tile of 256 pixels covers the world at zoom 0 and each zoom level doubles it, and the
 * map is turned so that the camera's bearing points up. A tilted camera leans back from its point
 * by the tilt (at most the engine's 67.5 degrees), seeing the map in perspective with a vertical
 * field of view of 30 degrees, from the height at which the point keeps the scale of the zoom.
 */
public final class MapProjection {
    private static final double WORLD_SIZE = 1 << 30;
    private static final float MAX_TILT = 67.5F;
    private static final double FIELD_OF_VIEW = Math.toRadians(30.0);

    public final Point2 center;
    public final float zoom;
    public final float tilt;
    public final float bearing;
    public final int width;
    public final int height;
    /** Screen pixels per density-independent pixel. */
    public final float density;
    /** The camera a view starts with: the world's middle at zoom 0. */
    public static final GeoPoint DEFAULT_CENTER = new GeoPoint(new Point2(0, 0), 0.0F, 0.0F, 0.0F);
    /** World units per screen pixel. */
    private final double unitsPerPixel;
    private final double sin;
    private final double cos;
    private final double tiltSin;
    private final double tiltCos;
    /** Distance in pixels from the eye to the screen, which is also the eye's height. */
    private final double focal;

    public MapProjection(Point2 center, float zoom, float tilt, float bearing, int width,
            int height) {
        this(center, zoom, tilt, bearing, width, height, 1.0F);
    }

    /** The projection of {@code camera} onto a view of the size and density. */
    public MapProjection(GeoPoint camera, int width, int height, float density) {
        this(camera.target, camera.zoom, camera.tilt, camera.bearing, width, height, density);
    }

    public MapProjection(GeoPoint camera, int width, int height, float density, byte unused) {
        this(camera, width, height, density);
    }

    private MapProjection(Point2 center, float zoom, float tilt, float bearing, int width,
            int height, float density) {
        this.density = density;
        this.center = center;
        this.zoom = zoom;
        this.tilt = Math.max(0.0F, Math.min(MAX_TILT, tilt));
        this.bearing = bearing;
        this.width = width;
        this.height = height;
        this.unitsPerPixel = WORLD_SIZE / (256.0 * Math.pow(2.0, zoom));
        double radians = Math.toRadians(bearing);
        this.sin = Math.sin(radians);
        this.cos = Math.cos(radians);
        this.tiltSin = Math.sin(Math.toRadians(this.tilt));
        this.tiltCos = Math.cos(Math.toRadians(this.tilt));
        this.focal = Math.max(1, height) / 2.0 / Math.tan(FIELD_OF_VIEW / 2.0);
    }

    /** The screen x and y of a world point, taking the shorter way round the world from the centre. */
    public int[] toScreen(Point2 point) {
        double east = Point2.wrapX(point.x - center.x) / unitsPerPixel;
        double north = (point.y - center.y) / unitsPerPixel;
        double right = east * cos - north * sin;
        double ahead = east * sin + north * cos;
        // Depth along the eye's axis; a point behind the eye is put far off the screen.
        double depth = Math.max(ahead * tiltSin + focal, focal * 1e-6);
        return new int[] {
                (int) Math.round(width / 2.0 + focal * right / depth),
                (int) Math.round(height / 2.0 - focal * ahead * tiltCos / depth)};
    }

    /**
     * World units per screen pixel at a world point: the zoom's scale, grown with the point's
     * depth in a tilted view.
     */
    public float pixelScale(Point2 point) {
        double east = Point2.wrapX(point.x - center.x) / unitsPerPixel;
        double north = (point.y - center.y) / unitsPerPixel;
        double ahead = east * sin + north * cos;
        double depth = Math.max(ahead * tiltSin + focal, focal * 1e-6);
        return (float) (unitsPerPixel * depth / focal);
    }

    /** A length of {@code pixels} screen pixels in world units, at {@code unitsPerPixel}. */
    public float scaleBetween(float pixels, float unitsPerPixel) {
        return pixels * unitsPerPixel;
    }

    /** The world point at a screen point, or null where the screen shows sky above the horizon. */
    public Point2 fromScreen(int x, int y) {
        double[] offset = offsetAt(x, y);
        if (offset == null) {
            return null;
        }
        return atOffset(offset[0], offset[1]);
    }

    /**
     * World offset (east, north) from the centre of the ground at a screen point: the eye's ray
     * through it meets the ground, or null if it does not.
     */
    private double[] offsetAt(double x, double y) {
        double screenRight = x - width / 2.0;
        double screenUp = height / 2.0 - y;
        double down = focal * tiltCos - screenUp * tiltSin;
        if (down <= 0) {
            return null;
        }
        double reach = focal * tiltCos / down;
        double right = reach * screenRight * unitsPerPixel;
        double ahead = (reach * (screenUp * tiltCos + focal * tiltSin) - focal * tiltSin)
                * unitsPerPixel;
        return new double[] {right * cos + ahead * sin, ahead * cos - right * sin};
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
            corners[i] = atOffset(offset[0], offset[1]);
            minEast = Math.min(minEast, offset[0]);
            maxEast = Math.max(maxEast, offset[0]);
            minNorth = Math.min(minNorth, offset[1]);
            maxNorth = Math.max(maxNorth, offset[1]);
        }
        return new TileGrid(corners, new TileGrid.Bounds(
                atOffset(minEast, minNorth), atOffset(maxEast, maxNorth)));
    }

    /** The world point at the ground offset (east, north, world units) from the centre. */
    private Point2 atOffset(double east, double north) {
        return new Point2(Point2.wrapX((int) Math.round(center.x + east)),
                (int) Math.round(center.y + north));
    }

    @Override
    public String toString() {
        return "MapProjection{center=" + center + ", zoom=" + zoom + ", tilt=" + tilt
                + ", bearing=" + bearing
                + ", size=" + width + "x" + height + "}";
    }

    private static final java.util.concurrent.atomic.AtomicLong versions =
            new java.util.concurrent.atomic.AtomicLong();

    /**
     * This projection's stamp, new for each projection (one never changes), so that drawing code
     * that keeps what it computed from a projection can tell when the view moved.
     */
    public final long version = versions.incrementAndGet();

    /** The eye's offset from the view's centre line, in pixels: this projection's eye is on it. */
    public final Offset offset = new Offset();

    /** Whether the view is turned or tilted, so that the ground is not drawn square to the screen. */
    public boolean isRotated() {
        return bearing != 0 || tilt != 0;
    }

    /** Writes the screen x and y of a world point into {@code out}. */
    public void project(Point2 point, float[] out) {
        int[] screen = toScreen(point);
        out[0] = screen[0];
        out[1] = screen[1];
    }

    /** An offset in pixels along the screen's axes and its depth. */
    public static final class Offset {
        public final float x = 0;
        public final float y = 0;
        public final float z = 0;
    }
}

package com.google.maps.api.android.lib6.gmm6.camera.projection;

import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;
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

    public Point2 center;
    public float zoom;
    public float tilt;
    public float bearing;
    public final int width;
    public final int height;
    /** Screen pixels per density-independent pixel. */
    public final float density;
    /** The camera a view starts with: the world's middle at zoom 0. */
    public static final GeoPoint DEFAULT_CENTER = new GeoPoint(new Point2(0, 0), 0.0F, 0.0F, 0.0F);
    /** World units per screen pixel. */
    private double unitsPerPixel;
    private double sin;
    private double cos;
    private double tiltSin;
    private double tiltCos;
    /** Distance in pixels from the eye to the screen, which is also the eye's height. */
    private final double focal;
    /** The camera this projection shows (its tilt clamped), and its world point. */
    public GeoPoint camera;
    public Point2 target;
    /** The camera's world point (the camera motions move it; setCamera). */
    public Point2 worldCenter;
    /** The still camera a camera host starts from: the world's middle at zoom 0, as DEFAULT_CENTER. */
    public static final CameraPosition STILL = new CameraPosition(new Point2(0, 0), 0.0F, 0.0F, 0.0F,
            0.0F);
    /**
     * Length of the screen axis vectors (minCorner, maxCorner) in world units: the axes are whole
     * world points, so they are kept long and scale() is per unit of them.
     */
    private static final int AXIS = 1 << 16;
    /** The eye's distance from the screen in pixels (the tile providers' focal length). */
    public final float focalLength;
    /** Screen pixels per pixel of the projection (the projection works in screen pixels). */
    public final float pixelRatio = 1.0F;
    /** Tiles are shown at 256 pixels times this (the zoom's own scale). */
    public final float tileScale = 1.0F;
    public final int screenWidth;
    private TileGrid tileGrid;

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
        this.width = width;
        this.height = height;
        this.focal = Math.max(1, height) / 2.0 / Math.tan(FIELD_OF_VIEW / 2.0);
        this.focalLength = (float) focal;
        this.screenWidth = width;
        set(center, zoom, tilt, bearing);
    }

    private void set(Point2 center, float zoom, float tilt, float bearing) {
        this.center = center;
        this.zoom = zoom;
        this.tilt = Math.max(0.0F, Math.min(MAX_TILT, tilt));
        this.bearing = bearing;
        this.unitsPerPixel = WORLD_SIZE / (256.0 * Math.pow(2.0, zoom));
        double radians = Math.toRadians(bearing);
        this.sin = Math.sin(radians);
        this.cos = Math.cos(radians);
        this.tiltSin = Math.sin(Math.toRadians(this.tilt));
        this.tiltCos = Math.cos(Math.toRadians(this.tilt));
        this.camera = new GeoPoint(center, zoom, this.tilt, bearing);
        this.target = center;
        this.worldCenter = center;
        this.zoomLevel = (float) unitsPerPixel;
        this.viewWidth = width;
        this.viewHeight = height;
        this.matrix = null;
    }

    /** Points this projection at another camera (a camera host does once a frame). */
    public synchronized void setCamera(CameraPosition position) {
        set(position.point, position.zoom, position.tilt, position.bearing);
        tileGrid = null;
        version = versions.incrementAndGet();
    }

    /** World units per screen pixel at the centre, per world unit of the screen axes. */
    public float scale() {
        return (float) (unitsPerPixel / AXIS);
    }

    /** The screen's rightward axis on the ground (AXIS long). */
    public Point2 minCorner() {
        return new Point2((int) Math.round(cos * AXIS), (int) Math.round(-sin * AXIS));
    }

    /** The screen's downward axis on the ground (AXIS long). */
    public Point2 maxCorner() {
        return new Point2((int) Math.round(-sin * AXIS), (int) Math.round(-cos * AXIS));
    }

    /** The point the view is centred on, with its level. */
    public Point2 viewport() {
        return worldCenter;
    }

    /** The whole view's visible ground (computeVisibleRegion with no padding), made once. */
    public synchronized TileGrid getTileGrid() {
        if (tileGrid == null) {
            tileGrid = computeVisibleRegion(0, 0, 0, 0);
        }
        return tileGrid;
    }

    /** The distance in world units from the eye to a point on the ground. */
    public float distanceToPoint(Point2 point) {
        double east = Point2.wrapX(point.x - center.x) / unitsPerPixel;
        double north = (point.y - center.y) / unitsPerPixel;
        double right = east * cos - north * sin;
        double ahead = east * sin + north * cos + focal * tiltSin;
        double up = focal * tiltCos;
        return (float) (Math.sqrt(right * right + ahead * ahead + up * up) * unitsPerPixel);
    }

    public static float log2(float value) {
        return (float) (Math.log(value) / Math.log(2.0));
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
     * This projection's stamp, new for each projection and each setCamera, so that drawing code
     * that keeps what it computed from a projection can tell when the view moved.
     */
    public long version = versions.incrementAndGet();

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

    /** The view's vertical field of view in degrees (FIELD_OF_VIEW). */
    public final float fieldOfView = 30.0F;

    /** The angle from straight down at which a flat ground meets the sky. */
    public static final float HORIZON = 90.0F;

    /** An angle from straight down, kept between straight down and the horizon. */
    public static float clampPitch(float pitch) {
        return Math.max(0.0F, Math.min(HORIZON, pitch));
    }

    /** The angle from straight down of the eye's ray through the view's top edge. */
    public float topPitch() {
        return tilt + fieldOfView * 0.5F;
    }

    /** The eye's height above the ground in world units. */
    public float eyeHeight() {
        return (float) (focal * tiltCos * unitsPerPixel);
    }

    /**
     * The ground the view shows below the rows whose rays reach {@code pitch} degrees from straight
     * down (the whole view where its top edge stays below that): its corners in
     * computeVisibleRegion's order, the far two (2 right, 3 left) on that line.
     */
    public TileGrid tileAt(float pitch) {
        double screenUp = focal * Math.tan(Math.toRadians(Math.min(pitch, HORIZON - 0.5F) - tilt));
        int top = (int) Math.round(Math.max(0.0, Math.min(height, height / 2.0 - screenUp)));
        return computeVisibleRegion(0, top, 0, 0);
    }

    // The label engine's view of the projection (AnchoredLabel, LabelOverlay).

    /** Whether the view shows the map mirrored: this projection never does. */
    public final boolean flipped = false;

    /** The view's width and height in pixels. */
    public int viewWidth;
    public int viewHeight;

    /** World units per screen pixel at the view's centre (labels compare it with scaleAt). */
    public float zoomLevel;

    /** A length of {@code pixels} screen pixels in world units where a pixel is {@code scale} of them. */
    public float scaleFor(float pixels, float scale) {
        return pixels * scale;
    }

    /** World units per screen pixel at a world point (pixelScale). */
    public float scaleAt(Point2 point) {
        return pixelScale(point);
    }

    /** The ground point at a screen pixel (fromScreen). */
    public Point2 pixelAt(int x, int y) {
        return fromScreen(x, y);
    }

    /**
     * The view's centre on the ground, the origin of {@link #matrix}'s ray offsets; its scale is
     * the world units one unit of those offsets stands for.
     */
    public Point2 viewportCenter() {
        Point2 point = new Point2(center.x, center.y);
        point.scale = (int) Math.max(1, Math.round(unitsPerPixel));
        return point;
    }

    /** The point from which {@link #viewportCenter()}'s offsets are measured: the centre itself. */
    public Point2 viewSize;

    /** A scratch array of 8 floats for matrix arithmetic. */
    public final float[] scratch = new float[8];

    /**
     * The screen-to-ground matrix (column-major 4x4, android.opengl.Matrix's order), null until
     * updateMatrix. Screen (x, y, 1, 1) goes to (X, Y, Z, 1): D = 1 - Z is the eye's ray's downward
     * part through the pixel (1 at the view's centre, 0 at the horizon), and X * scale / D, Y *
     * scale / D are the ground point's east and north offsets from viewportCenter (scale its scale).
     */
    public float[] matrix;

    /** Makes {@link #matrix} for this projection. */
    public void updateMatrix() {
        Point2 origin = viewportCenter();
        viewSize = origin;
        double cs = origin.scale;
        double upp = unitsPerPixel;
        double k = tiltSin / (focal * tiltCos);
        // right * D and ahead * D are linear in the screen point:
        // R = upp * (x - w/2), A = upp / tiltCos * (h/2 - y).
        double rx = upp;
        double r0 = -upp * width / 2.0;
        double ay = -upp / tiltCos;
        double a0 = upp * height / 2.0 / tiltCos;
        float[] m = new float[16];
        m[0] = (float) (rx * cos / cs);
        m[4] = (float) (ay * sin / cs);
        m[12] = (float) ((r0 * cos + a0 * sin) / cs);
        m[1] = (float) (-rx * sin / cs);
        m[5] = (float) (ay * cos / cs);
        m[13] = (float) ((-r0 * sin + a0 * cos) / cs);
        m[6] = (float) -k;
        m[14] = (float) (k * height / 2.0);
        m[15] = 1.0F;
        matrix = m;
    }

    // The path labels' view of the projection (PathTextLabel).

    /** World units per screen pixel at the view's centre (the label paths are in world units). */
    public float getMetersPerPixel() {
        return (float) unitsPerPixel;
    }

    /** A scratch point for length conversions. */
    public final Point2 scratchB = new Point2();

    /** A length of {@code pixels} screen pixels at the view's centre in world units. */
    public float toWorldLength(float pixels, Point2 scratch) {
        return (float) (pixels * unitsPerPixel);
    }

    /** Writes the screen x and y of a world point into {@code out} (project). */
    public void toScreen(Point2 point, float[] out) {
        project(point, out);
    }

    /** Writes the camera's world point into {@code out}. */
    public void getCameraPosition(Point2 out) {
        out.set(center.x, center.y);
    }

    /** Screen pixels per world unit at the view's centre. */
    public float getWorldScale() {
        return (float) (1.0 / unitsPerPixel);
    }
}

/*
 * Adapts a MapProjection to the ProjectionBridge interface, converting between LatLng and the
 * projection's integer points through CoordinateConverter. The zoom level, view size and padding
 * are fixed at construction and are used only to compute the visible region, so a changed view or
 * zoom needs a new instance.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import android.graphics.Point;

import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.cts.gms.maps.model.VisibleRegion;
import com.android.cts.gms.common.internal.ce;
import com.google.maps.api.android.lib6.bitmaps.ProjectionBridge;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.TileGrid;

public final class CameraProjection implements ProjectionBridge {

    private final MapProjection projection;
    private final int zoomLevel;
    private final int viewWidth;
    private final int viewHeight;
    private final int viewPadding;

    public CameraProjection(MapProjection camera, int zoomLevel, int width, int height, int padding) {
        projection = camera;
        this.zoomLevel = zoomLevel;
        viewWidth = width;
        viewHeight = height;
        viewPadding = padding;
    }

    @Override
    public final Point toScreenLocation(LatLng location) {
        // The projection returns an int array with x at index 0 and y at index 1.
        int[] intPoints = projection.toScreen(CoordinateConverter.toPoint(location));
        return new Point(intPoints[0], intPoints[1]);
    }

    @Override
    public final LatLng fromScreenLocation(Point point) {
        Point2 projected = projection.fromScreen(point.x, point.y);
        // A screen point the projection cannot map comes back as null and is returned as null
        // rather than converted.
        if (projected == null) {
            return null;
        }
        return CoordinateConverter.toLatLng(projected);
    }

    @Override
    public final VisibleRegion getVisibleRegion() {
        // The corners are passed in grid order 0, 1, 3, 2, so grid corners 2 and 3 swap places in
        // the region. The bounds come from the grid's southwest and northeast points.
        TileGrid grid = projection.computeVisibleRegion(zoomLevel, viewWidth, viewHeight, viewPadding);
        return new VisibleRegion(
                CoordinateConverter.toLatLng(grid.corners[0]),
                CoordinateConverter.toLatLng(grid.corners[1]),
                CoordinateConverter.toLatLng(grid.corners[3]),
                CoordinateConverter.toLatLng(grid.corners[2]),
                new LatLngBounds(
                        CoordinateConverter.toLatLng(grid.bounds.southwest),
                        CoordinateConverter.toLatLng(grid.bounds.northeast)));
    }

    @Override
    public final String toString() {
        return ce.a(this).a("camera", projection).toString();
    }
}

package com.android.cts.gms.maps.internal;

import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.VisibleRegion;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;
import com.google.maps.api.android.lib6.bitmaps.ProjectionBridge;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.overlay.CameraProjection;
import com.google.maps.api.android.lib6.gmm6.overlay.CoordinateConverter;

/**
 * The projection binder of a map: hands each call to the engine's projection of the camera and
 * view size, whose camera target sits at the centre of the view inside its padding (left, top,
 * right, bottom).
 */
final class ProjectionImpl extends ProjectionDelegateStub {
    private final ProjectionBridge projection;

    /**
     * padding must hold at least four pixel values, ordered left, top, right, bottom.
     */
    ProjectionImpl(CameraPosition camera, int width, int height, int[] padding) {
        // The engine's projection has its centre in the middle of the view. The place seen at the
        // padded middle lies as far from the target as the target must lie from the centre.
        Point2 target = CoordinateConverter.toPoint(camera.target);
        MapProjection atTarget = new MapProjection(target, camera.zoom, camera.tilt,
                camera.bearing, width, height);
        // Middle of the padded area, using integer division. Width 1000 with left 100 and right
        // 300 gives 100 + 600 / 2 = 400.
        int paddedX = padding[0] + (width - padding[0] - padding[2]) / 2;
        int paddedY = padding[1] + (height - padding[1] - padding[3]) / 2;
        Point2 seen = atTarget.fromScreen(paddedX, paddedY);
        // A padding larger than the view can put its middle in the sky of a tilted view: the
        // target then stays in the middle of the view.
        Point2 center = seen == null ? target
                : new Point2(Point2.wrapX(target.x - Point2.wrapX(seen.x - target.x)),
                        target.y - (seen.y - target.y));
        // The centre mirrors the seen place about the target. If the padded middle shows a place 5
        // units east of the target, the centre lies 5 units west, so the padded middle shows the
        // target.
        this.projection = new CameraProjection(
                new MapProjection(center, camera.zoom, camera.tilt, camera.bearing, width, height),
                padding[0], padding[1], padding[2], padding[3]);
    }

    @Override
    public LatLng fromPoint(Point point) {
        return projection.fromScreenLocation(point.point);
    }

    @Override
    public LatLng fromScreenLocationWrapper(IObjectWrapper wrapper) {
        // The wrapped object must be an android.graphics.Point; any other type fails the cast.
        return projection.fromScreenLocation((android.graphics.Point) ObjectWrapper2.unwrap(wrapper));
    }

    @Override
    public Point toScreenPoint(LatLng latLng) {
        return new Point(projection.toScreenLocation(latLng));
    }

    @Override
    public IObjectWrapper toScreenLocationWrapper(LatLng latLng) {
        return ObjectWrapper2.wrap(projection.toScreenLocation(latLng));
    }

    @Override
    public VisibleRegion getVisibleRegion() {
        return projection.getVisibleRegion();
    }
}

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

    ProjectionImpl(CameraPosition camera, int width, int height, int[] padding) {
        // The engine's projection has its centre in the middle of the view: the centre is the
        // place that lies as far from the middle as the padded middle lies on the other side.
        MapProjection atTarget = new MapProjection(CoordinateConverter.toPoint(camera.target),
                camera.zoom, camera.bearing, width, height);
        int paddedX = padding[0] + (width - padding[0] - padding[2]) / 2;
        int paddedY = padding[1] + (height - padding[1] - padding[3]) / 2;
        Point2 center = atTarget.fromScreen(width - paddedX, height - paddedY);
        this.projection = new CameraProjection(
                new MapProjection(center, camera.zoom, camera.bearing, width, height),
                padding[0], padding[1], padding[2], padding[3]);
    }

    @Override
    public LatLng fromPoint(Point point) {
        return projection.fromScreenLocation(point.point);
    }

    @Override
    public LatLng fromScreenLocationWrapper(IObjectWrapper wrapper) {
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

package com.android.cts.gms.maps.internal;

import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.cts.gms.maps.model.VisibleRegion;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * Screen points and places for one camera and view size: Web Mercator around the camera target,
 * which sits at the centre of the view inside its padding (left, top, right, bottom).
 */
final class ProjectionImpl extends ProjectionDelegateStub {
    private final double[] center;
    private final double scale;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    ProjectionImpl(CameraPosition camera, int width, int height, int[] padding) {
        this.center = GoogleMapImpl.toWorld(camera.target);
        this.scale = 256.0 * Math.pow(2.0, camera.zoom);
        this.width = width;
        this.height = height;
        this.centerX = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        this.centerY = padding[1] + (height - padding[1] - padding[3]) / 2.0;
    }

    private LatLng at(double x, double y) {
        return GoogleMapImpl.fromWorld(center[0] + (x - centerX) / scale,
                center[1] + (y - centerY) / scale);
    }

    private android.graphics.Point of(LatLng latLng) {
        double[] world = GoogleMapImpl.toWorld(latLng);
        return new android.graphics.Point((int) Math.round(centerX + (world[0] - center[0]) * scale),
                (int) Math.round(centerY + (world[1] - center[1]) * scale));
    }

    @Override
    public LatLng fromPoint(Point point) {
        return at(point.point.x, point.point.y);
    }

    @Override
    public LatLng fromScreenLocationWrapper(IObjectWrapper wrapper) {
        android.graphics.Point point = (android.graphics.Point) ObjectWrapper2.unwrap(wrapper);
        return at(point.x, point.y);
    }

    @Override
    public Point toScreenPoint(LatLng latLng) {
        return new Point(of(latLng));
    }

    @Override
    public IObjectWrapper toScreenLocationWrapper(LatLng latLng) {
        return ObjectWrapper2.wrap(of(latLng));
    }

    @Override
    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = at(0, height);
        LatLng nearRight = at(width, height);
        LatLng farLeft = at(0, 0);
        LatLng farRight = at(width, 0);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                new LatLngBounds(nearLeft, farRight));
    }
}

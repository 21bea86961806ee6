package com.android.cts.gms.maps.internal;

import android.os.RemoteException;
import android.view.View;

import com.android.cts.gms.maps.StreetViewPanoramaOptions;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.StreetViewPanoramaCamera;
import com.android.cts.gms.maps.model.StreetViewPanoramaLocation;
import com.android.cts.gms.maps.model.StreetViewPanoramaOrientation;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * A street view panorama: its camera, gestures and listeners. Panoramas come from the street view
 * server, which is absent: a position or id finds none, so the location stays null and the
 * change listener is told so. Screen points and orientations convert through the camera's field
 * of view (90 degrees across the view at zoom 0, halved at each zoom level).
 */
final class StreetViewPanoramaImpl extends StreetViewPanoramaDelegateStub {
    private final View view;
    private StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(0.0F, 0.0F, 0.0F);
    private StreetViewPanoramaLocation location;
    private boolean compass = true;
    private boolean panning = true;
    private boolean zoom = true;
    private boolean userNavigation = true;
    private OnStreetViewPanoramaCameraChangeListener cameraChangeListener;
    private IOnStreetViewPanoramaChangeListener changeListener;
    private IOnStreetViewPanoramaClickListener clickListener;

    StreetViewPanoramaImpl(View view, StreetViewPanoramaOptions options) {
        this.view = view;
        if (options != null) {
            if (options.camera != null) {
                camera = options.camera;
            }
            compass = options.compassEnabled != null ? options.compassEnabled : compass;
            panning = options.panningGesturesEnabled != null ? options.panningGesturesEnabled : panning;
            zoom = options.zoomGesturesEnabled != null ? options.zoomGesturesEnabled : zoom;
            userNavigation = options.userNavigationEnabled != null
                    ? options.userNavigationEnabled : userNavigation;
        }
    }

    /** With no renderer to draw the frames between, the camera is where it goes at once. */
    @Override
    public void animateTo(StreetViewPanoramaCamera camera, long durationMs) throws RemoteException {
        this.camera = new StreetViewPanoramaCamera(Math.max(0.0F, camera.zoom),
                Math.max(-90.0F, Math.min(90.0F, camera.tilt)), ((camera.bearing % 360.0F) + 360.0F) % 360.0F);
        if (cameraChangeListener != null) {
            cameraChangeListener.onStreetViewPanoramaCameraChange(this.camera);
        }
    }

    @Override
    public StreetViewPanoramaCamera getPanoramaCamera() {
        return camera;
    }

    @Override
    public StreetViewPanoramaLocation getPanoramaLocation() {
        return location;
    }

    private void findPanorama() throws RemoteException {
        location = null;
        if (changeListener != null) {
            changeListener.onStreetViewPanoramaChanged(null);
        }
    }

    @Override
    public void setPanoramaId(String panoId) throws RemoteException {
        findPanorama();
    }

    @Override
    public void setPosition(LatLng position) throws RemoteException {
        findPanorama();
    }

    @Override
    public void setPositionWithRadius(LatLng position, int radius) throws RemoteException {
        findPanorama();
    }

    @Override
    public boolean isCompassEnabled() {
        return compass;
    }

    @Override
    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    @Override
    public boolean isPanningEnabled() {
        return panning;
    }

    @Override
    public void setPanningEnabled(boolean enabled) {
        panning = enabled;
    }

    @Override
    public boolean isZoomEnabled() {
        return zoom;
    }

    @Override
    public void setZoomEnabled(boolean enabled) {
        zoom = enabled;
    }

    @Override
    public boolean isUserNavigationEnabled() {
        return userNavigation;
    }

    @Override
    public void setUserNavigationEnabled(boolean enabled) {
        userNavigation = enabled;
    }

    @Override
    public void setOnStreetViewPanoramaCameraChangeListener(
            OnStreetViewPanoramaCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    @Override
    public void setOnStreetViewPanoramaChangeListener(IOnStreetViewPanoramaChangeListener listener) {
        changeListener = listener;
    }

    @Override
    public void setOnStreetViewPanoramaClickListener(IOnStreetViewPanoramaClickListener listener) {
        clickListener = listener;
    }

    private float degreesPerPixel() {
        return (float) (90.0 / Math.pow(2.0, camera.zoom)) / Math.max(1, view.getWidth());
    }

    /** The direction seen at a screen point. */
    @Override
    public StreetViewPanoramaOrientation unwrapOrientation(IObjectWrapper wrapper) {
        android.graphics.Point point = (android.graphics.Point) ObjectWrapper2.unwrap(wrapper);
        float perPixel = degreesPerPixel();
        return new StreetViewPanoramaOrientation(
                camera.tilt - (point.y - view.getHeight() / 2.0F) * perPixel,
                camera.bearing + (point.x - view.getWidth() / 2.0F) * perPixel);
    }

    /** The screen point where a direction shows. */
    @Override
    public IObjectWrapper wrapOrientation(StreetViewPanoramaOrientation orientation) {
        float perPixel = degreesPerPixel();
        float bearingDelta = ((orientation.bearing - camera.bearing) % 360.0F + 540.0F) % 360.0F - 180.0F;
        return ObjectWrapper2.wrap(new android.graphics.Point(
                Math.round(view.getWidth() / 2.0F + bearingDelta / perPixel),
                Math.round(view.getHeight() / 2.0F - (orientation.tilt - camera.tilt) / perPixel)));
    }
}

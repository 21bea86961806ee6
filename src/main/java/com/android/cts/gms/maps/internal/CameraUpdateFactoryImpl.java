package com.android.cts.gms.maps.internal;

import android.os.Bundle;

import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.cts.gms.maps.model.internal.CameraUpdateParcelable;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * The creator's camera update factory: each update is a CameraUpdateParcelable (a type and its
 * parameters) that GoogleMapImpl applies to its camera.
 */
public final class CameraUpdateFactoryImpl extends ICameraUpdateFactoryDelegateStub {
    /**
     * These type codes are stored in each CameraUpdateParcelable and read back by GoogleMapImpl,
     * so their values must not change.
     */
    static final int ZOOM_IN = 1;
    static final int ZOOM_OUT = 2;
    static final int SCROLL_BY = 3;
    static final int ZOOM_TO = 4;
    static final int ZOOM_BY = 5;
    static final int NEW_CAMERA_POSITION = 6;
    static final int NEW_LATLNG = 7;
    static final int NEW_LATLNG_ZOOM = 8;
    static final int NEW_LATLNG_BOUNDS = 9;

    /**
     * Each call builds and wraps a new update; nothing is cached or shared between calls.
     */
    private static IObjectWrapper update(int type, Bundle params) {
        return ObjectWrapper2.wrap(new CameraUpdateParcelable(type, params));
    }

    @Override
    public IObjectWrapper zoomIn() {
        // An empty bundle still goes along, so an update made here never has null params.
        return update(ZOOM_IN, new Bundle());
    }

    @Override
    public IObjectWrapper zoomOut() {
        return update(ZOOM_OUT, new Bundle());
    }

    @Override
    public IObjectWrapper scrollBy(float xPixel, float yPixel) {
        Bundle params = new Bundle();
        // Float pixel offsets here; zoomByFocus stores ints under the same "x" and "y" keys.
        params.putFloat("x", xPixel);
        params.putFloat("y", yPixel);
        return update(SCROLL_BY, params);
    }

    @Override
    public IObjectWrapper zoomTo(float zoom) {
        Bundle params = new Bundle();
        params.putFloat("zoom", zoom);
        return update(ZOOM_TO, params);
    }

    @Override
    public IObjectWrapper zoomBy(float amount) {
        Bundle params = new Bundle();
        params.putFloat("amount", amount);
        return update(ZOOM_BY, params);
    }

    @Override
    public IObjectWrapper zoomByFocus(float amount, int x, int y) {
        Bundle params = new Bundle();
        params.putFloat("amount", amount);
        params.putInt("x", x);
        params.putInt("y", y);
        return update(ZOOM_BY, params);
    }

    @Override
    public IObjectWrapper newCameraPosition(CameraPosition cameraPosition) {
        Bundle params = new Bundle();
        // A null position is stored as given; nothing here checks it.
        params.putParcelable("position", cameraPosition);
        return update(NEW_CAMERA_POSITION, params);
    }

    @Override
    public IObjectWrapper newLatLng(LatLng latLng) {
        Bundle params = new Bundle();
        params.putParcelable("target", latLng);
        return update(NEW_LATLNG, params);
    }

    @Override
    public IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) {
        Bundle params = new Bundle();
        params.putParcelable("target", latLng);
        params.putFloat("zoom", zoom);
        return update(NEW_LATLNG_ZOOM, params);
    }

    @Override
    public IObjectWrapper newLatLngBoundsPadding(LatLngBounds latLngBounds, int padding) {
        // Stored with width and height 0, so the update cannot be told apart from an explicit 0 by
        // 0 size with the same padding.
        return newLatLngBoundsSize(latLngBounds, 0, 0, padding);
    }

    @Override
    public IObjectWrapper newLatLngBoundsSize(LatLngBounds latLngBounds, int width, int height,
            int padding) {
        Bundle params = new Bundle();
        params.putParcelable("bounds", latLngBounds);
        params.putInt("width", width);
        params.putInt("height", height);
        params.putInt("padding", padding);
        return update(NEW_LATLNG_BOUNDS, params);
    }
}

/*
 * Contract for moving and querying a map camera: absolute moves, bound-fitting moves with optional
 * padding, zooms, pans and scrolls, plus setters for listeners on camera changes, moves and
 * idling. Animated and instant variants are separate methods, and stopAnimation halts one in
 * progress.
 */
package com.google.maps.api.android.lib6.bitmaps;

import com.android.cts.gms.maps.internal.CancelableCallback;
import com.android.cts.gms.maps.internal.IOnCameraChangeListener;
import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;

public interface CameraController {
    /**
     * Interface fields are implicitly public static final, so this one position at latitude 0 and
     * longitude 0 is shared by every implementation.
     */
    CameraPosition DEFAULT_CAMERA = CameraPosition.a(new LatLng(0.0, 0.0));

    CameraPosition cameraForBounds(LatLngBounds latLngBounds);

    CameraPosition getCameraPosition();

    float getZoom();

    float getZoomAt(LatLng latLng);

    void moveCamera(CameraPosition cameraPosition, int i);

    void moveCameraToBounds(LatLngBounds latLngBounds, int i, int i2);

    void moveCameraToBoundsPadded(LatLngBounds latLngBounds, int i, int i2, int i3, int i4);

    void moveCameraToZoom(LatLng latLng, float f, int i);

    void panTo(LatLng latLng, int i);

    /**
     * The CameraUpdateListener given here has an onCameraUpdate that receives a CameraController,
     * an int and a CameraUpdateCallback.
     */
    void requestCameraUpdate(CameraUpdateListener cameraUpdateListener, int i, CancelableCallback cancelableCallback, CameraUpdateCallback cameraUpdateCallback);

    void scrollBy(float f, float f2, int i);

    void setCameraIdleListener(IOnCameraChangeListener listener);

    void setCameraListener(IOnCameraChangeListener listener);

    void setCameraMoveListener(IOnCameraChangeListener listener);

    void setPadding(int i, int i2, int i3, int i4);

    void setZoom(float f);

    void setZoomAnimated(float f, int i);

    void stopAnimation();

    void zoomAround(float f, int i, int i2, int i3);

    void zoomBy(float f, int i);
}

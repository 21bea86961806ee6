/*
 * Wraps a remote map delegate and exposes camera, marker, overlay, location, padding and settings
 * calls on it. Each method forwards to the delegate and turns a RemoteException into the unchecked
 * RemoteRuntimeException, so callers need no checked-exception handling. Returned delegates are
 * wrapped in local types such as Marker, Circle, UiSettings and Projection. Caller listeners are
 * wrapped in adapters before they are handed over. Apart from the delegate, the only state is a
 * UiSettings that is created on first use.
 */
package com.android.cts.gms.maps;

import android.location.Location;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.Circle;
import com.android.cts.gms.maps.model.GroundOverlayOptions;
import com.android.cts.gms.maps.model.Marker;
import com.android.cts.gms.maps.model.MarkerOptions;
import com.android.cts.gms.maps.model.RemoteRuntimeException;

public final class GoogleMap {
    public final com.android.cts.gms.maps.internal.GoogleMapDelegate delegate;
    private UiSettings uiSettings;

    protected GoogleMap(com.android.cts.gms.maps.internal.GoogleMapDelegate googlemapdelegate) {
        // A null delegate fails here, at construction, rather than on the first forwarded call.
        this.delegate = Preconditions.checkNotNull(googlemapdelegate);
    }

    public final CameraPosition getCameraPosition() {
        try {
            return this.delegate.getCameraPosition();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void moveCamera(CameraUpdate cameraUpdate) {
        try {
            // Only the update's parcelable payload is passed to the delegate, and a null
            // cameraUpdate throws NullPointerException before any remote call.
            this.delegate.moveCamera(cameraUpdate.parcelable);
            return;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final void animateCamera(CameraUpdate cameraUpdate) {
        try {
            this.delegate.animateCamera(cameraUpdate.parcelable);
            return;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final Marker addMarker(MarkerOptions markerOptions) {
        Marker marker = null;
        try {
            com.android.cts.gms.maps.model.internal.MarkerDelegate delegate = this.delegate.addMarker(markerOptions);
            // When the delegate returns null, the method returns a null Marker instead of a
            // wrapper around null.
            if (delegate != null) {
                marker = new Marker(delegate);
            }
            return marker;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final Circle addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
        Circle circle = null;
        try {
            // The overlay delegate is wrapped in a Circle, and a null result is returned as null.
            com.android.cts.gms.maps.model.internal.GroundOverlayDelegate delegate = this.delegate.addGroundOverlay(groundOverlayOptions);
            if (delegate != null) {
                circle = new Circle(delegate);
            }
            return circle;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    /**
     * The value comes from delegate.isLocationEnabled, the my-location layer's state.
     */
    public final boolean isMyLocationEnabled() {
        try {
            return this.delegate.isLocationEnabled();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Deprecated
    public final Location getMyLocation() {
        try {
            return this.delegate.getMyLocation();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final UiSettings getUiSettings() {
        try {
            // Created on the first call only and reused afterwards, so later calls make no remote
            // call. If the remote call throws, the field stays null and the next call tries again.
            if (this.uiSettings == null) {
                this.uiSettings = new UiSettings(this.delegate.getUiSettings());
            }
            return this.uiSettings;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final Projection getProjection() {
        try {
            // Each call fetches the delegate again and wraps it in a new Projection, so two calls
            // never return the same instance.
            return new Projection(this.delegate.getProjection());
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    @Deprecated
    public final void setOnMyLocationChangeListener(OnMyLocationChangeListener
                                                            onmylocationchangelistener) {

        try {
            // Null clears the listener on the delegate. Any other listener is wrapped in an
            // OnMyLocationChangeAdapter, which carries the map as well, so the delegate receives
            // the stub type it calls back through.
            if (onmylocationchangelistener == null) {
                this.delegate.setOnMyLocationChangeListener((com.android.cts.gms.maps.internal.OnMyLocationChangeListener) null);
                return;
            } else {
                this.delegate.setOnMyLocationChangeListener(new OnMyLocationChangeAdapter(this,
                        onmylocationchangelistener));
                return;
            }
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    /**
     * Only two of the four delegate arguments come from the caller: left goes first and top goes
     * second, and 0 fills the other two.
     */
    public final void setPadding(int left, int top) {
        try {
            this.delegate.setPadding(left, top, 0, 0);
            return;
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}

/*
 * Builds CameraUpdate objects by asking a static factory delegate for each update and wrapping the
 * result. The delegate must be set before any builder here is called, or getFactory fails its null
 * check with the message below. A RemoteException from the delegate is rethrown as the unchecked
 * RemoteRuntimeException.
 */
package com.android.cts.gms.maps;

import android.os.RemoteException;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.android.cts.gms.maps.model.RemoteRuntimeException;

public final class CameraUpdateFactory {
    /**
     * Shared by every builder here and assigned by MapsInitializer.setDelegates; it stays null
     * until that runs.
     */
    static com.android.cts.gms.maps.internal.CameraUpdateFactoryDelegate delegate;

    private static com.android.cts.gms.maps.internal.CameraUpdateFactoryDelegate getFactory() {

        return Preconditions
                .checkNotNull(delegate, "CameraUpdateFactory is not initialized");
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        try {
            return new CameraUpdate(getFactory().newCameraPosition(cameraPosition));
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng) {
        try {
            // The caller gives only the target, and a fixed 17.0F is always passed as the second
            // argument.
            return new CameraUpdate(CameraUpdateFactory.getFactory().newLatLngZoom(latLng,
                    17.0F));
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds latlngbounds) {
        try {
            // A fixed 48 is passed along with the bounds, and the caller cannot change it.
            return new CameraUpdate(getFactory().newLatLngBoundsPadding(latlngbounds, 48));
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public static CameraUpdate newLatLngBoundsWithSize(LatLngBounds latlngbounds, int width,
                                                       int height) {

        try {
            // The same fixed 48 as in newLatLngBounds, passed after the caller's width and height.
            return new CameraUpdate(getFactory().newLatLngBoundsSize(latlngbounds, width, height,
                    48));
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}

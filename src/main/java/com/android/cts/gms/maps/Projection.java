/*
 * Converts between screen points and map coordinates through a projection delegate. Points are
 * wrapped in ObjectWrapper2 on the way in and unwrapped on the way out. A RemoteException becomes
 * the unchecked RemoteRuntimeException.
 */
package com.android.cts.gms.maps;

import android.os.RemoteException;

import com.android.cts.gms.maps.internal.IProjectionDelegate;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.RemoteRuntimeException;
import com.android.cts.gms.maps.model.VisibleRegion;
import com.android.cts.gms.wrapper.ObjectWrapper2;

public final class Projection {
    private final IProjectionDelegate delegate;

    /**
     * GoogleMap.getProjection builds a new instance on each call, so an instance keeps the
     * delegate that was fetched at that time.
     */
    Projection(IProjectionDelegate iprojectiondelegate) {
        this.delegate = iprojectiondelegate;
    }

    public final LatLng fromScreenLocation(android.graphics.Point point) {
        try {
            return this.delegate.fromScreenLocationWrapper(ObjectWrapper2.wrap(point));
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final android.graphics.Point toScreenLocation(LatLng latlng) {
        try {
            // The unwrapped result is cast to Point, which throws ClassCastException if the
            // wrapper holds another type.
            return (android.graphics.Point)
                    ObjectWrapper2.unwrap(delegate.toScreenLocationWrapper(latlng));
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }

    public final VisibleRegion getVisibleRegion() {
        try {
            return this.delegate.getVisibleRegion();
        } catch (RemoteException e) {
            throw new RemoteRuntimeException(e);
        }
    }
}

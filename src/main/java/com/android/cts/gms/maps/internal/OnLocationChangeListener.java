package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.android.cts.gms.wrapper.IObjectWrapper;

/**
 * The listener a location source reports new locations to.
 */
public interface OnLocationChangeListener extends IInterface {
    /**
     * Two overloads: one takes a wrapped object, the other a Location itself.
     */
    void onLocationChanged(IObjectWrapper wrapper) throws RemoteException;
    void onLocationChanged(android.location.Location location) throws RemoteException;
}

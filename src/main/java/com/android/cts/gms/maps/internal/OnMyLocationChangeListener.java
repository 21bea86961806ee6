/*
 * Binder callback contract for location updates with two overloads, one taking an IObjectWrapper
 * and one taking an android Location; the stub chooses between them by transaction code.
 */
package com.android.cts.gms.maps.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public interface OnMyLocationChangeListener extends IInterface {
    void onMyLocationChanged(IObjectWrapper wrapper) throws RemoteException;

    void onMyLocationChanged(Location location) throws RemoteException;
}

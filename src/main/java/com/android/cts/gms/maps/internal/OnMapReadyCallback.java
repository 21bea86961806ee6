/*
 * Binder callback contract that hands over the ready map's delegate object.
 */
package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapReadyCallback extends IInterface {
    void onMapReady(GoogleMapDelegate delegate) throws RemoteException;
}

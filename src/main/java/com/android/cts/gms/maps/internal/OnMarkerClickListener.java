package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.internal.MarkerDelegate;

/**
 * Marker click callback; the boolean result is returned to the caller.
 */
public interface OnMarkerClickListener extends IInterface {
    boolean onMarkerClick(MarkerDelegate marker) throws RemoteException;
}

package com.android.cts.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A marker on the map.
 */
public interface MarkerDelegate extends IInterface {
    String getId() throws RemoteException;
    /**
     * Sameness is decided remotely; the other marker travels as its binder.
     */
    boolean isSameMarker(MarkerDelegate other) throws RemoteException;
    int getZIndex() throws RemoteException;
}

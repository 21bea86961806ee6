package com.android.cts.gms.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder listener that the location service sends each new location to.
 */
public interface LocationListener2 extends IInterface {
    /**
     * Called once per location. The binder form can carry a null location.
     */
    void onLocationChanged(Location location) throws RemoteException;
}

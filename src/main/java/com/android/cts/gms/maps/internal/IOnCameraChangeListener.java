package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.android.cts.gms.maps.model.CameraPosition;

/**
 * Told when the map's camera has changed.
 */
public interface IOnCameraChangeListener extends IInterface {
    /**
     * The position may be null; the proxy then sends only a 0 flag.
     */
    void onCameraChangeFinish(CameraPosition position) throws RemoteException;
}

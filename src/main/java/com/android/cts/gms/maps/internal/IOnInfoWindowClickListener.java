package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.android.cts.gms.maps.model.internal.MarkerDelegate;

/**
 * Told of a click on a marker's info window.
 */
public interface IOnInfoWindowClickListener extends IInterface {
    /**
     * The marker crosses as a binder; the proxy sends null for a null marker.
     */
    void onInfoWindowClick(MarkerDelegate marker) throws RemoteException;
}

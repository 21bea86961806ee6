/*
 * Binder callback that delivers the outcome of a location settings check as one
 * LocationSettingsResult, which the stub passes as null when absent.
 */
package com.android.cts.gms.location.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.location.LocationSettingsResult;

public interface SettingsCallbacks extends IInterface {
    void onLocationSettingsResult(LocationSettingsResult locationSettingsResult)
            throws RemoteException;
}

/*
 * Callback contract the config service calls with a status and either a byte payload or a map;
 * either call may throw RemoteException.
 */
package com.android.cts.gms.config.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

import java.util.Map;

public interface ConfigCallbacks extends IInterface {
    void onBytesResult(Status status, byte[] bytes) throws RemoteException;

    void onMapResult(Status status, Map map) throws RemoteException;
}

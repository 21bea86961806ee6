/*
 * Requests the config service accepts: each takes a callback and a package name plus a key or a
 * list, and replies arrive later through the callback.
 */
package com.android.cts.gms.config.remote;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ConfigService extends IInterface {
    void fetchConfig(ConfigCallbacks configCallbacks, String str, String str2) throws RemoteException;

    void syncConfigs(ConfigCallbacks configCallbacks, String str, List list) throws RemoteException;

    void unregisterConfig(ConfigCallbacks configCallbacks, String str, String str2) throws RemoteException;
}

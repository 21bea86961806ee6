/*
 * Synchronous update-channel calls: fetch all configs, look up a list of keys, and send a
 * package's config map.
 */
package com.android.cts.gms.config.remote;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public interface UpdateService extends IInterface {
    Map getAllConfigs() throws RemoteException;

    List lookupConfigs(List keys) throws RemoteException;

    void updateConfig(String packageName, Map map) throws RemoteException;
}

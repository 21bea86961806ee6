/*
 * Binder interface of the search service. Every method is void and takes an
 * ILightweightAppDataSearchCallbacks object, so results come back through those callbacks rather
 * than as return values.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.GetRecentContextCall$Request;
import com.android.cts.gms.appdatasearch.UsageInfo;

public interface ILightweightAppDataSearch extends IInterface {
    void getRecentContext(GetRecentContextCall$Request req, ILightweightAppDataSearchCallbacks callbacks) throws RemoteException;

    void removeSource(ILightweightAppDataSearchCallbacks callbacks, String str, String str2) throws RemoteException;

    void reportUsage(ILightweightAppDataSearchCallbacks callbacks, String str, UsageInfo[] usageInfoArr) throws RemoteException;

    void setIndexingEnabled(ILightweightAppDataSearchCallbacks callbacks, boolean enabled) throws RemoteException;

    void startIndexing(ILightweightAppDataSearchCallbacks callbacks) throws RemoteException;

    void stopIndexing(ILightweightAppDataSearchCallbacks callbacks) throws RemoteException;
}

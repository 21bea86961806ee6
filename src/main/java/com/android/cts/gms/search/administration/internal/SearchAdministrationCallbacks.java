/*
 * Binder interface for delivering storage-stats results; CallbacksProxy sends them across
 * processes and CallbacksStub receives them.
 */
package com.android.cts.gms.search.administration.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.search.administration.GetStorageStatsCall$Response;

public interface SearchAdministrationCallbacks
  extends IInterface
{
  public abstract void onStorageStats(GetStorageStatsCall$Response paramResponse)
    throws RemoteException;
}

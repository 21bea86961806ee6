/*
 * Binder interface for a storage-stats request that carries a callbacks object. In
 * SearchAdministrationServiceStub that object is either a local instance or a CallbacksProxy.
 */
package com.android.cts.gms.search.administration.internal;

import android.os.IInterface;

import com.android.cts.gms.search.administration.GetStorageStatsCall$Request;

public interface SearchAdministrationService
  extends IInterface
{
  public abstract void getStorageStats(GetStorageStatsCall$Request paramRequest, SearchAdministrationCallbacks paramSearchAdministrationCallbacks);
}

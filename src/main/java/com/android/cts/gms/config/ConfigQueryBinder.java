/*
 * Serves client config queries. Each method passes Binder's calling uid, with the package and key
 * or keys, to the matching ConfigService method. It returns that result through the client's
 * callback. The status sent is always RESULT_SUCCESS, and this class makes no uid check of its
 * own; it passes the uid on.
 */
package com.android.cts.gms.config;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.config.remote.ConfigCallbacks;
import com.android.cts.gms.config.remote.ConfigServiceStub;

import java.util.List;

/**
 * Binder stub that forwards client config calls to {@link ConfigService}.
 */
final class ConfigQueryBinder extends ConfigServiceStub {
  final ConfigService service;

  ConfigQueryBinder(ConfigService c) {
    service = c;
  }

  @Override
  public void fetchConfig(ConfigCallbacks cb, String packageName, String key)
      throws RemoteException {
    // getCallingUid() is read during the incoming call, so it identifies the client process making
    // it.
    cb.onBytesResult(Status.RESULT_SUCCESS,
        service.fetchConfig(getCallingUid(), packageName, key));
  }

  @Override
  public void syncConfigs(ConfigCallbacks cb, String packageName, List keys)
    throws RemoteException {
      // The map the service returns for the requested keys goes back as is, under a success
      // status.
      cb.onMapResult(Status.RESULT_SUCCESS,
            service.syncConfigs(getCallingUid(), packageName, keys));
  }

  @Override
  public void unregisterConfig(ConfigCallbacks cb, String packageName, String key)
    throws RemoteException {
      // Answered through the bytes callback with whatever the service returns for the removed key.
      cb.onBytesResult(Status.RESULT_SUCCESS,
            service.unregisterConfig(getCallingUid(), packageName, key));
    }
}

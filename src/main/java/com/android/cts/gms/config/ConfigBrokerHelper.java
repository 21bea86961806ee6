/*
 * Answers every getService request the same way, whatever the request holds. It passes status 0
 * and the binder of service.binder to the client's callbacks. The base broker is built with the
 * context and the value 64.
 */
package com.android.cts.gms.config;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

final class ConfigBrokerHelper extends GmsServiceBroker {
  final ConfigService service;

  protected ConfigBrokerHelper(ConfigService configService, Context context) {
    super(context, 64);
    this.service = configService;
  }

  @Override
  protected void getService(
      GmsCallbacks callbacks, GetServiceRequest request) {
    try {
      // A RemoteException here means the client's process has gone away. It is only logged, so
      // brokering never throws back to the caller.
      callbacks.onPostInitComplete(0, service.binder.asBinder(), null);
    } catch (RemoteException remoteException) {
      Log.w("ConfigService", "client died while brokering service.");
    }
  }
}

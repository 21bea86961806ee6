package com.android.cts.gms.ads.identifier.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service to produce and manage an advertising id.
 */
public final class AdvertisingIdService extends Service {

  private AdvertisingIdBinder binder;

  @Override
  public final void onCreate() {
    // The binder is created once per service instance and every onBind returns that same object,
    // so all clients share one AdIdentifierSettings view.
    binder = new AdvertisingIdBinder(this);
  }

  @Override
  public final IBinder onBind(Intent paramIntent) {
    return binder.asBinder();
  }
}

package com.android.cts.gms.car;

import android.os.IBinder;

/** Drops a car connection listener whose process died. */
final class ConnectionDeathRecipient implements IBinder.DeathRecipient {
  private final CarServiceImpl service;
  private final CarConnectionListener listener;

  ConnectionDeathRecipient(CarServiceImpl service, CarConnectionListener listener) {
    this.service = service;
    this.listener = listener;
  }

  @Override
  public void binderDied() {
    // Removed by the listener's binder, which still serves as its key after the process died.
    CarServiceImpl.removeListener(service, listener.asBinder());
  }
}

package com.android.cts.gms.car;

/** A registered car connection listener with the death recipient linked to its binder. */
final class ListenerHolder {
  final CarConnectionListener listener;
  /**
   * Held beside the listener it watches.
   */
  final ConnectionDeathRecipient deathRecipient;

  ListenerHolder(CarServiceImpl service, CarConnectionListener listener, ConnectionDeathRecipient deathRecipient) {
    this.listener = listener;
    this.deathRecipient = deathRecipient;
  }
}

package com.android.cts.gms.car;

import android.os.IBinder;

/**
 * Watches a projected client's binder: its death is taken as the service's disconnect.
 */
final class ServiceBinderLink implements IBinder.DeathRecipient {
    private final CarActivityManager owner;

    ServiceBinderLink(CarActivityManager owner, byte unused) {
        this.owner = owner;
    }

    @Override
    public void binderDied() {
        // Reported with the owner's own component, as if that service had disconnected.
        owner.onServiceDisconnected(owner.component);
    }
}

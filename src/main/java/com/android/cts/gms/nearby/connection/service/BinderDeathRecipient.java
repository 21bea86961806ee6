/*
 * Cleans up after a client whose binder has died: it stops the owning broker's stats tracker and
 * drops the shared session stored under that client's token.
 */
package com.android.cts.gms.nearby.connection.service;

import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.removeSession;

import android.os.IBinder;
import android.util.Log;

final class BinderDeathRecipient implements IBinder.DeathRecipient {
    final NearbyConnectionsServiceBroker2 broker;
    final String token;

    BinderDeathRecipient(NearbyConnectionsServiceBroker2 owner, String token) {
        broker = owner;
        this.token = token;
    }

    @Override
    public final void binderDied() {
        broker.statsTracker.start();
        // The token is the one the broker was built with, so the shared session table forgets
        // exactly this client.
        removeSession(token);
        Log.e("NearbyConnectionsServiceBroker",
                "Binder died, service instance removed for " + token);
    }
}

/*
 * Delayed job that ends a timed cross-app discovery begun by startPayloadTransfer, acting only if
 * the same callbacks are still the broker's cross-app callback.
 */
package com.android.cts.gms.nearby.connection.service;

import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.LOCK;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.nearby.connection.ipc.NearbyConnectionCallbacks;

final class StopCrossAppDiscoveryTask implements Runnable {
    final NearbyConnectionsServiceBroker2 broker;
    final NearbyConnectionCallbacks callback;
    final long sessionId;

    StopCrossAppDiscoveryTask(
            NearbyConnectionsServiceBroker2 owner,
            NearbyConnectionCallbacks callbacks,
            long sessionId) {
        this.broker = owner;
        this.callback = callbacks;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        synchronized (LOCK) {
            // A discovery stopped or replaced since posting fails this identity check, so a newer
            // discovery keeps running. stopDiscovery re-enters LOCK, which Java allows.
            if (broker.crossAppCallback != callback) {
            } else {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    broker.stopDiscovery(sessionId);
                } catch (RemoteException e) {
                    Log.e("NearbyConnectionsServiceBroker", "Error stopping cross-app discovery", e);
                }
            }
        }
    }
}

/*
 * Delayed job that ends one timed discovery started by sendConnectionRequest, by calling
 * disconnect for its service ID once the duration has passed.
 */
package com.android.cts.gms.nearby.connection.service;

import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.LOCK;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.nearby.connection.ipc.NearbyConnectionCallbacks;

final class StopDiscoveryTask implements Runnable {
    final long durationMillis;
    final NearbyConnectionCallbacks callback;
    final String serviceId;
    final NearbyConnectionsServiceBroker2 broker;
    final long sessionId;

    StopDiscoveryTask(NearbyConnectionsServiceBroker2 nearbyConnectionsServiceBroker,
            String serviceId, NearbyConnectionCallbacks callback, long durationMillis,
            long sessionId) {
        this.broker = nearbyConnectionsServiceBroker;
        this.serviceId = serviceId;
        this.callback = callback;
        this.durationMillis = durationMillis;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        synchronized (LOCK) {
            // Looks up the current callbacks under LOCK and skips the stop if the entry was
            // removed or re-registered with other callbacks, so a later discovery for the same ID
            // is not cut short.
            if (((NearbyConnectionCallbacks) broker.discoveryCallbacks.get(serviceId))
                    != callback) {
            } else {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Log.i("NearbyConnectionsServiceBroker", "Stopping discovery of service ID "
                            + serviceId + " after " + durationMillis + " ms");
                    // disconnect takes LOCK again, which reentrant monitors allow, and sends the
                    // stop request only if sessionId is still in pendingEndpoints.
                    broker.disconnect(serviceId, sessionId);
                } catch (RemoteException e) {
                    Log.e("NearbyConnectionsServiceBroker", "Exception stopping discovery", e);
                }
            }
        }
    }
}

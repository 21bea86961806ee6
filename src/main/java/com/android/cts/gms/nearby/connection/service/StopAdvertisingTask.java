/*
 * Delayed job that ends a timed advertisement. When it runs on the main thread, it takes the
 * shared LOCK and calls stopAdvertising only if the advertisement it was scheduled for is still
 * the current one.
 */
package com.android.cts.gms.nearby.connection.service;

import static com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker.LOCK;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.nearby.app.proto.SessionInfo;
import com.android.cts.gms.nearby.connection.ipc.NearbyConnectionCallbacks;

final class StopAdvertisingTask implements Runnable {
    final long durationMillis;
    final NearbyConnectionsServiceBroker2 broker;
    final SessionInfo request;
    final NearbyConnectionCallbacks callback;

    StopAdvertisingTask(
            NearbyConnectionsServiceBroker2 owner,
            NearbyConnectionCallbacks callbacks,
            long durationMillis,
            SessionInfo request) {
        this.broker = owner;
        this.callback = callbacks;
        this.durationMillis = durationMillis;
        this.request = request;
    }

    @Override
    public final void run() {
        synchronized (LOCK) {
            // Compared by identity: if advertising ended, or a new advertisement with other
            // callbacks started since posting, the task does nothing. stopAdvertising takes LOCK
            // again, which is allowed because Java monitors are reentrant.
            if (broker.advertisement == null
                    || ((NearbyConnectionCallbacks) broker.advertisement.first) != callback) {
            } else {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Log.i("NearbyConnectionsServiceBroker",
                            "Stopping advertising after " + durationMillis + " ms");
                    // The id passed on is the SessionInfo's durationMillis field; stopAdvertising
                    // sends nothing unless that id is in pendingEndpoints.
                    broker.stopAdvertising(request.durationMillis);
                } catch (RemoteException e) {
                    Log.e("NearbyConnectionsServiceBroker", "Error stopping advertising", e);
                }
            }
        }
    }
}

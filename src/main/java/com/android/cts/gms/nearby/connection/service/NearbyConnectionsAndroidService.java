/*
 * Android service that hands out a new NearbyConnectionsServiceBroker binder for the START action
 * and shuts down all sessions when clients unbind.
 */
package com.android.cts.gms.nearby.connection.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class NearbyConnectionsAndroidService extends Service {
    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        if ("com.android.cts.gms.nearby.connection.service.START".equals(intent.getAction())) {
            return new NearbyConnectionsServiceBroker(this).asBinder();
        }
        // Any other action gets no binder, so the client receives no interface.
        return null;
    }

    @Override // android.app.Service
    public final boolean onUnbind(Intent intent) {
        NearbyConnectionsServiceBroker.shutdownAll();
        // Returning false means onRebind is not called for later binds.
        return false;
    }
}

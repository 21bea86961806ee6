package com.android.cts.gms.config;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.cts.gms.config.remote.UpdateServiceStub;

/**
 * Holds the fetch service's connection to the config store and wakes awaitConfig when it comes.
 */
final class UpdateServiceConnection implements ServiceConnection {
    private final ConfigFetchService service;

    UpdateServiceConnection(ConfigFetchService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Locking the service instance makes notifyAll legal, since it needs that monitor, and
        // publishes config to threads waiting on it.
        synchronized (service) {
            service.config = UpdateServiceStub.asInterface(binder);
            service.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared under the same lock as the set.
        synchronized (service) {
            service.config = null;
        }
    }
}

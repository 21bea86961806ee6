package com.android.cts.gms.plus.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hosts the plus service (IPlusService): bound with the plus client's start action, it hands the
 * broker that answers each client's request with its own plus binder.
 */
public class PlusBrokerService extends Service {
    static final String ACTION_START = "com.android.cts.gms.plus.service.START";

    @Override
    public IBinder onBind(Intent intent) {
        // A bind with any other action gets no binder, so that connection never receives the plus
        // service.
        if (!ACTION_START.equals(intent.getAction())) {
            return null;
        }
        return new PlusServiceBroker(this).asBinder();
    }
}

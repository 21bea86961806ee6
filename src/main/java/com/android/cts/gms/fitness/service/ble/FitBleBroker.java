package com.android.cts.gms.fitness.service.ble;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.fitness.service.base.ServiceBroker;
import com.android.cts.gms.fitness.service.base.ServiceHandler;

/**
 * Service Broker for the BLE API (the BLE client binds its action with service id 59).
 */
public class FitBleBroker extends ServiceBroker {

    @Override
    public final ServiceHandler createHandler(Context context, String packageName,
            Looper looper) {
        return new BleRequestHandler(context, packageName, looper);
    }

    @Override
    protected final boolean matchesIntent(Intent intent) {
        // Only an intent with exactly this action matches; a different or missing action does not.
        return "com.android.cts.gms.fitness.BleApi".equals(intent.getAction());
    }

    @Override
    protected final int getVersion() {
        // The service id of the BLE API; each broker has its own (55, 56, 58, 59, 60, 61).
        return 59;
    }
}

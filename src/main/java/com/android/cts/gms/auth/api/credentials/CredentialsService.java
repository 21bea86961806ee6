/*
 * An Android service that returns a CredentialsServiceBroker binder only for the START action. For
 * any other action, onBind returns null, so the bind gets no interface.
 */
package com.android.cts.gms.auth.api.credentials;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialsService extends Service {

    @Override
    public final synchronized IBinder onBind(Intent intent) {
        IBinder iBinder = null;
        if ("com.android.cts.gms.auth.api.credentials.service.START".equals(intent.getAction())) {
            // A new broker is created on every matching bind, with this service passed as both
            // constructor arguments.
            iBinder = new CredentialsServiceBroker(this, this).asBinder();
        }
        return iBinder;
    }
}

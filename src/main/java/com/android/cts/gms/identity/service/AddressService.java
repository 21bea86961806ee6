package com.android.cts.gms.identity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that provides the endpoint for requesting a user address.
 *
 */
public class AddressService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Only the BIND action gets a binder. Any other action returns null, which refuses the
        // bind.
        if (!"com.android.cts.gms.identity.service.BIND".equals(intent.getAction())) {
            return null;
        }
        // The service is passed both as itself and as the context.
        return new AddressServiceBroker(this, this).asBinder();
    }
}

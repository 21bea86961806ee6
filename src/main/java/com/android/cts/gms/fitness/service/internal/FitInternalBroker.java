package com.android.cts.gms.fitness.service.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.fitness.service.base.ServiceBroker;
import com.android.cts.gms.fitness.service.base.ServiceHandler;

/**
 * Service Broker for the Internal API (the internal client binds its action with service id 61).
 */
public class FitInternalBroker extends ServiceBroker {

    @Override
    public final ServiceHandler createHandler(Context context, String packageName,
            Looper looper) {
        return new InternalRequestHandler(context, packageName, looper);
    }

    @Override
    protected final boolean matchesIntent(Intent intent) {
        // Only this exact action matches; an intent with another action or none is not bound here.
        return "com.android.cts.gms.fitness.InternalApi".equals(intent.getAction());
    }

    @Override
    protected final int getVersion() {
        // The service id of the Internal API, distinct from the other brokers' ids.
        return 61;
    }
}

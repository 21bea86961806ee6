package com.android.cts.gms.fitness.service.sessions;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.fitness.service.base.ServiceBroker;
import com.android.cts.gms.fitness.service.base.ServiceHandler;

/**
 * Service Broker for the Sessions API (the sessions client binds its action with service id 58).
 */
public class FitSessionsBroker extends ServiceBroker {

    @Override
    public final ServiceHandler createHandler(Context context, String packageName,
            Looper looper) {
        return new SessionsRequestHandler(context, packageName, looper);
    }

    @Override
    protected final boolean matchesIntent(Intent intent) {
        // Only this exact action matches; an intent with another action or none is not bound here.
        return "com.android.cts.gms.fitness.SessionsApi".equals(intent.getAction());
    }

    @Override
    protected final int getVersion() {
        // The service id of the Sessions API, distinct from the other brokers' ids.
        return 58;
    }
}

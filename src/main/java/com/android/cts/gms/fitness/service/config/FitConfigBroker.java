package com.android.cts.gms.fitness.service.config;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.fitness.service.base.ServiceBroker;
import com.android.cts.gms.fitness.service.base.ServiceHandler;

/**
 * Service Broker for the Config API (the config client binds its action with service id 60).
 */
public class FitConfigBroker extends ServiceBroker {

    @Override
    public final ServiceHandler createHandler(Context context, String packageName,
            Looper looper) {
        return new ConfigRequestHandler(context, packageName, looper);
    }

    @Override
    protected final boolean matchesIntent(Intent intent) {
        // Only this exact action matches; other actions go to other brokers or are not matched.
        return "com.android.cts.gms.fitness.ConfigApi".equals(intent.getAction());
    }

    @Override
    protected final int getVersion() {
        // The service id of the Config API, distinct from the other brokers' ids.
        return 60;
    }
}

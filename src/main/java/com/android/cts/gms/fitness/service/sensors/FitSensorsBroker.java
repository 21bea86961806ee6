package com.android.cts.gms.fitness.service.sensors;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.fitness.service.base.ServiceBroker;
import com.android.cts.gms.fitness.service.base.ServiceHandler;

/**
 * Service Broker for the Sensors API (the sensors client binds its action with service id 55).
 */
public class FitSensorsBroker extends ServiceBroker {

    @Override
    public final ServiceHandler createHandler(Context context, String packageName,
            Looper looper) {
        return new SensorsRequestHandler(context, packageName, looper);
    }

    @Override
    protected final boolean matchesIntent(Intent intent) {
        // Only this exact action matches; other actions and intents without one do not.
        return "com.android.cts.gms.fitness.SensorsApi".equals(intent.getAction());
    }

    @Override
    protected final int getVersion() {
        // The service id of the Sensors API, distinct from the other brokers' ids.
        return 55;
    }
}

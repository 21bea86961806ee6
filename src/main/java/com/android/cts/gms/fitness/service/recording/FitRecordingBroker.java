package com.android.cts.gms.fitness.service.recording;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.fitness.service.base.ServiceBroker;
import com.android.cts.gms.fitness.service.base.ServiceHandler;

/**
 * Service Broker for the Recording API (the recording client binds its action with service id 56).
 */
public class FitRecordingBroker extends ServiceBroker {

    @Override
    public final ServiceHandler createHandler(Context context, String packageName,
            Looper looper) {
        return new RecordingRequestHandler(context, packageName, looper);
    }

    @Override
    protected final boolean matchesIntent(Intent intent) {
        return "com.android.cts.gms.fitness.RecordingApi".equals(intent.getAction());
    }

    @Override
    protected final int getVersion() {
        return 56;
    }
}

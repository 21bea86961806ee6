/*
 * Serves History API binds. It accepts only intents whose action is the HistoryApi string, reports
 * a fixed version number, and builds a HistoryRequestHandler for the calling package on the given
 * looper.
 */
package com.android.cts.gms.fitness.service.history;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.cts.gms.fitness.service.base.ServiceBroker;
import com.android.cts.gms.fitness.service.base.ServiceHandler;

/**
 * Service Broker for the History API.
 */
public class FitHistoryBroker extends ServiceBroker {

    @Override
    public final ServiceHandler createHandler(Context context, String packageName,
            Looper looper) {
        return new HistoryRequestHandler(context, packageName, looper);
    }

    @Override
    protected final boolean matchesIntent(Intent intent) {
        // Calling equals on the literal means an intent with a null action returns false rather
        // than throwing.
        return "com.android.cts.gms.fitness.HistoryApi".equals(intent.getAction());
    }

    @Override
    protected final int getVersion() {
        return 57;
    }
}

package com.android.cts.gms.analytics.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hosts the analytics service binder, the same one the program's own trackers send to.
 */
public final class AnalyticsService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // Every bind gets the process-wide instance, the same one in-process trackers send to.
        return AnalyticsServiceImpl.getInstance(this);
    }
}

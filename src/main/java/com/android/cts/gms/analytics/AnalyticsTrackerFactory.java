package com.android.cts.gms.analytics;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.analytics.internal.IAnalyticsService;
import com.android.cts.gms.analytics.service.AnalyticsServiceImpl;

import java.util.Collections;
import java.util.Map;

/**
 * Makes trackers whose hits go to this process's analytics service.
 */
public class AnalyticsTrackerFactory {
    /**
     * One factory per process, made on first use.
     */
    private static ba instance;

    private final IAnalyticsService service;

    AnalyticsTrackerFactory(Context context) {
        service = AnalyticsServiceImpl.getInstance(context);
    }

    public static AnalyticsTrackerFactory getInstance(Context context) {
        // Goes through ba so the shared instance is always a ba.
        return ba.a(context);
    }

    static synchronized ba instance(Context context) {
        if (instance == null) {
            // The application context, so no activity is held by the static field.
            instance = new ba(context.getApplicationContext());
        }
        return instance;
    }

    public AnalyticsTracker newTracker(String trackingId) {
        return new AnalyticsTracker(this, trackingId);
    }

    final String getClientId() {
        try {
            return service.getClientId();
        } catch (RemoteException e) {
            return "";
        }
    }

    final void sendHit(Map<String, String> hit, String clientId) {
        try {
            // The hit is stamped with the time of sending and carries no commands.
            service.sendHit(hit, System.currentTimeMillis(), clientId, Collections.emptyList());
        } catch (RemoteException e) {
            // The hit is lost and the caller is not told.
            Log.w("GAv4", "Could not send the hit.", e);
        }
    }
}

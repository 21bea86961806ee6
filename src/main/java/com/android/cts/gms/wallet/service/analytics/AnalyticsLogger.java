package com.android.cts.gms.wallet.service.analytics;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.wallet.analytics.events.WalletAnalyticsEvent;

/**
 * Takes the wallet screens' analytics events and writes each to the log under its event id;
 * nothing here leaves the device.
 */
public final class AnalyticsLogger {

    private static final String TAG = "WalletAnalytics";

    /**
     * Only the static logEvent is used; instances are never made.
     */
    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, WalletAnalyticsEvent event) {
        // Only the event's simple class name and id are written, none of its other fields.
        Log.i(TAG, event.getClass().getSimpleName() + " " + event.getEventId());
    }
}

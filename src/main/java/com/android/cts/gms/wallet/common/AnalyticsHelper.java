package com.android.cts.gms.wallet.common;

import android.content.Context;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;

/** Where a wallet screen's analytics go: the screen's context, for its flow. */
public final class AnalyticsHelper {
    final Context context;

    private AnalyticsHelper(Context context) {
        this.context = context;
    }

    /** A service's helper for the calling app's events. */
    public AnalyticsHelper(Context context, String callingPackage) {
        // Holds the application context, so a helper that outlives a service keeps no service
        // alive.
        this(context.getApplicationContext());
    }

    public static AnalyticsHelper getTracker(Context context, BuyFlowConfig buyFlowConfig) {
        // As for services, a screen's helper keeps only the application context.
        return new AnalyticsHelper(context.getApplicationContext());
    }
}

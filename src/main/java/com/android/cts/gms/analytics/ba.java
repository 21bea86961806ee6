package com.android.cts.gms.analytics;

import android.content.Context;

/**
 * AnalyticsTrackerFactory under its short names: a(Context) the instance, a(String) a tracker.
 */
public final class ba extends AnalyticsTrackerFactory {
    ba(Context context) {
        super(context);
    }

    public static ba a(Context context) {
        // The shared factory, created on the first call.
        return instance(context);
    }

    public final bz a(String trackingId) {
        // Each call makes a new tracker with its own values.
        return new bz(this, trackingId);
    }
}

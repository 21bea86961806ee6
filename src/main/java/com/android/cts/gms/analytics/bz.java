package com.android.cts.gms.analytics;

import java.util.Map;

/**
 * AnalyticsTracker under its short names: a(float) sample rate, a(Map) send.
 */
public final class bz extends AnalyticsTracker {
    bz(AnalyticsTrackerFactory factory, String trackingId) {
        super(factory, trackingId);
    }

    public final void a(float percent) {
        // The float widens to a double; 12.5f stays exactly 12.5.
        setSampleRate(percent);
    }

    public final void a(Map hit) {
        send(hit);
    }
}

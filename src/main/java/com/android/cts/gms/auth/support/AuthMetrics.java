package com.android.cts.gms.auth.support;

import android.net.TrafficStats;

/**
 * Tags the auth traffic of the current thread.
 */
public final class AuthMetrics {
    private AuthMetrics() {
    }

    public static void setThreadStatsTag(int tag) {
        TrafficStats.setThreadStatsTag(tag);
    }

    public static void clearThreadStatsTag() {
        TrafficStats.clearThreadStatsTag();
    }
}

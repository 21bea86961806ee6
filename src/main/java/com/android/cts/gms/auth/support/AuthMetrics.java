package com.android.cts.gms.auth.support;

import android.net.TrafficStats;
import android.view.ViewConfiguration;

/**
 * Tags the auth traffic of the current thread, and keeps the touch metrics of the auth screens.
 */
public final class AuthMetrics {
    /**
     * -1 until configure runs; volatile so a value set on one thread is seen on the others.
     */
    private static volatile int touchSlop = -1;

    private AuthMetrics() {
    }

    /** True until the screens' touch metrics are known. */
    public static boolean isEnabled() {
        // Becomes false once configure stores a non-negative slop.
        return touchSlop < 0;
    }

    /** Takes the touch metrics of the display the screens show on. */
    public static void configure(ViewConfiguration configuration) {
        touchSlop = configuration.getScaledTouchSlop();
    }

    public static void setThreadStatsTag(int tag) {
        // Tags the sockets this thread uses from now on; pair it with clearThreadStatsTag.
        TrafficStats.setThreadStatsTag(tag);
    }

    public static void clearThreadStatsTag() {
        TrafficStats.clearThreadStatsTag();
    }

    /** Writes an event of the auth traffic to the event log. */
    public static void logEvent(int tag, String value) {
        android.util.EventLog.writeEvent(tag, value);
    }
}

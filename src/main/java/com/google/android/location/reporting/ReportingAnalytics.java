package com.google.android.location.reporting;

/**
 * What location reporting notes about its own runs for analytics.
 */
public class ReportingAnalytics {
    /** When the device last booted (elapsed realtime, ms); -1 while unknown. */
    private long bootTime = -1L;

    /**
     * Synchronized so other threads read the latest time.
     */
    public synchronized void setBootTime(long time) {
        bootTime = time;
    }
}

package com.android.cts.gms.common.util;

import android.os.SystemClock;

/**
 * The system's clock.
 */
public final class TimeSource implements Clock {
    private static final TimeSource INSTANCE = new TimeSource();

    private TimeSource() {
    }

    public static TimeSource getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        // Wall time, which can jump when the clock is set; use it for timestamps, not intervals.
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        // Counts from boot, including sleep, so it suits intervals.
        return SystemClock.elapsedRealtime();
    }
}

package com.android.cts.gms.ads.internal.util;

import android.os.SystemClock;

/**
 * Measures how long a load has run since it started.
 */
public final class AdTimeoutClock {
    private long start = -1L;

    public final void start() {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        start = SystemClock.elapsedRealtime();
    }

    /** Milliseconds since start, or 0 before it. */
    public final long elapsed() {
        return start < 0 ? 0L : SystemClock.elapsedRealtime() - start;
    }
}

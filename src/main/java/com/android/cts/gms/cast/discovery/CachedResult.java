package com.android.cts.gms.cast.discovery;

/**
 * The search server's answer for one filter id, kept with the time it came in.
 */
final class CachedResult {
    final boolean matched;
    /**
     * SystemClock.elapsedRealtime when the answer came in, so wall-clock changes leave its age
     * alone.
     */
    final long timestampMs;

    CachedResult(boolean matched, long timestampMs) {
        this.matched = matched;
        this.timestampMs = timestampMs;
    }
}

package com.android.cts.gms.common.util;

/**
 * A source of time, so that code that reads the time can be given another one.
 */
public interface Clock extends p {
    /** Wall-clock time in milliseconds since the epoch; may jump when the user sets the time. */
    long currentTimeMillis();

    /** Milliseconds since boot, counting sleep; never jumps. */
    long elapsedRealtime();

    /** The time that alarms and timeouts count from: elapsedRealtime. */
    default long now() {
        // Elapsed realtime keeps a timeout's length unchanged when the wall clock is set.
        return elapsedRealtime();
    }

    /** Short name of now. */
    @Override
    default long b() {
        return now();
    }
}

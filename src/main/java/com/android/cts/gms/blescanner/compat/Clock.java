/*
 * Time source with a wall clock and an elapsed-since-boot clock, so tests can substitute time.
 */
package com.android.cts.gms.blescanner.compat;

public interface Clock {
    public long wallClockMillis();
    public long elapsedRealtimeNanos();
}

/*
 * Pairs a fixed base delay with the width of a random range. computeNextAlarmTime adds both to the
 * current time to get the next check.
 */
package com.android.cts.gms.auth.be.recovery;

public final class SilencePeriod {
    final long baseDelayMs;
    final long randomRangeMs;

    public SilencePeriod(long baseDelayMs, long randomRangeMs) {
        this.baseDelayMs = baseDelayMs;
        this.randomRangeMs = randomRangeMs;
    }
}

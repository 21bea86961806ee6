package com.android.cts.gms.blescanner.scheduler;

import android.content.Context;

import com.android.cts.gms.blescanner.ScanResult;
import com.android.cts.gms.blescanner.compat.Clock;
import com.android.cts.gms.blescanner.compat.Logger2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Schedules the alarm that wakes a {@link BleScanManager} for its next batch delivery or lost
 * result.
 */
public final class AlarmScheduler {
    private final ScanRegistry registry;
    private final Clock clock;
    final ScanAlarm alarm;

    public AlarmScheduler(ScanRegistry registry, Context context, Clock clock,
            AlarmCallback callback) {
        this.alarm = new ScanAlarm(
                context, callback, "com.android.cts.gms.blescanner.manager."
                + "BluetoothLeScanClientScheduler.ALARM");
        this.registry = registry;
        this.clock = clock;
    }

    /**
     * Find the next time that we'll want to take an action.  To accomplish this, we need to
     * determine
     * 1) When the next periodic operation is due; and
     * 2) When the next result is due to go stale (if it's associated with one or more per-result
     *    batched operations).
     * The alarm is set for the earlier of the two, or cancelled if there is nothing to wait for.
     */
    public final void scheduleNext() {
        ScanRegistry registry = this.registry;
        Clock clock = this.clock;

        // Offset that converts wall clock timestamps of results to elapsed realtime.
        long nowElapsedRealtimeMillis =
                TimeUnit.NANOSECONDS.toMillis(clock.elapsedRealtimeNanos());
        long nowWallClockMillis = clock.wallClockMillis();
        // Result timestamps are wall clock while the alarm uses elapsed realtime. Adding this
        // offset converts one to the other; for example, elapsed 5000 minus wall 1,000,000 gives
        // -995,000.
        long elapsedRealtimeOffset =
                nowElapsedRealtimeMillis - nowWallClockMillis;

        long nextBatch = Long.MAX_VALUE;
        for (PeriodicScanOperation op : registry.periodicOperations.values()) {
            nextBatch = Math.min(nextBatch, op.nextBatchMillis);
        }
        long nextLost = Long.MAX_VALUE;
        for (Map.Entry<String, ScanResult> entry : registry.resultsByKey.entrySet()) {
            String key = entry.getKey();
            ScanResult result = entry.getValue();

            long resultTimestamp =
                    result.getTimestampMillis() + elapsedRealtimeOffset;
            long targetTimeout = Long.MAX_VALUE;
            // A result is watched with the shortest lost timeout among the operations that have
            // found it.
            for (BatchedScanOperation op : registry.batchOperations.values()) {
                if (!op.foundKeys.contains(key)) {
                    continue;
                }
                targetTimeout = Math.min(targetTimeout, op.config.lostTimeoutMillis);
            }
            if (targetTimeout != Long.MAX_VALUE) {
                nextLost = Math.min(nextLost, resultTimestamp + targetTimeout);
            }
        }

        if (nextBatch < nowElapsedRealtimeMillis) {
            Logger2.logWarning(
                    "Unexpected nextBatch < nowElapsedRealtimeMillis: " + nextBatch + " < "
                    + nowElapsedRealtimeMillis + "; this indicates congestion on the delivery"
                    + " thread.");
        }
        if (nextLost < nowElapsedRealtimeMillis) {
            Logger2.logWarning(
                    "Unexpected nextLost < nowElapsedRealtimeMillis: " + nextLost + " < "
                    + nowElapsedRealtimeMillis + " [" + (nowElapsedRealtimeMillis - nextLost)
                    + "ms]; this indicates congestion on the delivery thread.");
        }

        // A past-due time is clamped to now so the alarm fires right away instead of being set in
        // the past.
        long nextEventTime =
                Math.max(Math.min(nextBatch, nextLost), nowElapsedRealtimeMillis);
        if (!this.registry.hasOperations() || nextEventTime == Long.MAX_VALUE) {
            alarm.cancel();
        } else {
            // Trigger 500 ms after the next event.
            alarm.schedule(nextEventTime + 500L);
        }
    }
}

package com.google.android.location.util2;

import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The held-time statistics of the timed wake locks, one entry per lock tag.
 */
final class Extra {
    /**
     * One shared instance, so every timed wake lock records into the same table.
     */
    private static final Extra instance = new Extra();
    private final Map<String, TimedLockStats> stats = new LinkedHashMap<>();

    static Extra getInstance() {
        return instance;
    }

    synchronized void recordAcquired(TimedWakeLock lock) {
        statsOf(lock).acquireCount++;
    }

    /** Adds the held time to the lock's total and counts it in the first bucket it is below. */
    synchronized void recordReleased(TimedWakeLock lock, long heldMillis) {
        TimedLockStats lockStats = statsOf(lock);
        lockStats.totalHeldMillis += heldMillis;
        int bucket = 0;
        // bucket reaches timeouts.length when the hold is at least every timeout. With timeouts
        // {1000, 5000}, 300 ms counts in bucket 0, 2000 in bucket 1 and 9000 in bucket 2.
        while (bucket < lockStats.timeouts.length && heldMillis >= lockStats.timeouts[bucket]) {
            bucket++;
        }
        lockStats.bucketCounts[bucket]++;
    }

    /** The total held time as of now (the totals count released holds only). */
    long computeHeldMillis(long totalHeldMillis, long now) {
        return totalHeldMillis;
    }

    synchronized void dump(PrintWriter writer, long now) {
        for (Map.Entry<String, TimedLockStats> entry : stats.entrySet()) {
            entry.getValue().dump(entry.getKey(), writer, now);
        }
    }

    /**
     * Runs only from the synchronized methods. Locks that share a tag share one entry, and dump
     * lists the tags in the order they were first seen.
     */
    private TimedLockStats statsOf(TimedWakeLock lock) {
        TimedLockStats lockStats = stats.get(lock.tag);
        if (lockStats == null) {
            lockStats = new TimedLockStats(this, lock);
            stats.put(lock.tag, lockStats);
        }
        return lockStats;
    }
}

/*
 * Per-lock statistics: the number of acquires, the total held time, and a histogram whose bucket
 * bounds are the lock's timeouts. dump prints these with one line per bucket.
 */
package com.google.android.location.util2;

import java.io.PrintWriter;

final class TimedLockStats
{
    final short[] timeouts;
    final int[] bucketCounts;
    int acquireCount;
    long totalHeldMillis;
    final Extra owner;

    TimedLockStats(final Extra owner, final TimedWakeLock timedWakeLock) {
        this.owner = owner;
        this.timeouts = timedWakeLock.timeouts;
        // One more count than there are bounds, for durations above the last bound; six bounds
        // give seven counts.
        this.bucketCounts = new int[timedWakeLock.timeouts.length + 1];
    }

    final void dump(final String str, final PrintWriter printWriter, final long n) {
        printWriter.println(str + ", sumOfTimeHeld= " + this.owner.computeHeldMillis(this.totalHeldMillis, n) + ", count= " + this.acquireCount);
        final short[] timeouts = this.timeouts;
        for (int i = 0; i < timeouts.length; ++i) {
            printWriter.println("  x < " + timeouts[i] + "ms, count " + this.bucketCounts[i]);
        }
        // The final bucket is printed on its own, with the last bound as its lower limit.
        printWriter.println("  x > " + timeouts[timeouts.length - 1] + "ms, count " + this.bucketCounts[timeouts.length]);
    }
}

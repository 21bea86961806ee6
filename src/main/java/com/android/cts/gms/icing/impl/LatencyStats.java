package com.android.cts.gms.icing.impl;

import android.util.SparseArray;

/** Counts the calls of each kind and their total time in milliseconds. */
public final class LatencyStats {
    private final SparseArray<long[]> stats = new SparseArray<>();

    public synchronized void record(int kind, int millis) {
        long[] entry = stats.get(kind);
        if (entry == null) {
            entry = new long[2];
            stats.put(kind, entry);
        }
        // entry[0] counts the calls and entry[1] sums their milliseconds. A long sum does not
        // overflow where an int would.
        entry[0]++;
        entry[1] += millis;
    }
}

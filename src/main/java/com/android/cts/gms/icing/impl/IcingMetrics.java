package com.android.cts.gms.icing.impl;

import android.util.SparseIntArray;

/** Counts the index service's calls by kind (2: clear a corpus). */
public final class IcingMetrics {
    private final SparseIntArray counts = new SparseIntArray();

    private final java.util.Map<String, Integer> events = new java.util.HashMap<>();

    /** Counts a named event of the service. */
    public synchronized void logEvent(String event) {
        Integer count = events.get(event);
        events.put(event, count == null ? 1 : count + 1);
    }

    public synchronized void record(int kind) {
        // SparseIntArray.get gives 0 for an absent kind, so the first record of a kind stores 1.
        counts.put(kind, counts.get(kind) + 1);
    }
}

package com.android.cts.gms.icing.impl;

import android.util.SparseIntArray;

/** Counts the index service's calls by kind (2: clear a corpus). */
public final class IcingMetrics {
    private final SparseIntArray counts = new SparseIntArray();

    public synchronized void record(int kind) {
        counts.put(kind, counts.get(kind) + 1);
    }
}

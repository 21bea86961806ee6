package com.android.cts.gms.fitness.store;

import com.google.ag.a.b.a.rpc.StreamStats;

/** Told of the store's changes; answers which derived data they make stale. */
public interface InvalidationListener {
    /**
     * MemoryDataStore calls only invalidateFor, once per stored point.
     */
    Invalidation invalidateAll(long startNanos);

    Invalidation invalidateFor(StreamStats dataPoint);
}

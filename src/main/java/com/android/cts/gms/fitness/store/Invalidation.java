package com.android.cts.gms.fitness.store;

import com.google.ag.a.b.a.rpc.ReportInfo;

import java.util.Set;

/** The aggregate sources whose stored data is stale from a time (in nanoseconds) on. */
public final class Invalidation {
    public final Set<ReportInfo> dataSources;
    /**
     * Stale from this time onward; MemoryDataStore deletes up to Long.MAX_VALUE.
     */
    public final long startTimeNanos;

    public Invalidation(Set<ReportInfo> dataSources, long startTimeNanos) {
        this.dataSources = dataSources;
        this.startTimeNanos = startTimeNanos;
    }
}

package com.android.cts.gms.fitness.reader;

import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.ReportInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** How far the cached aggregates reach, and from when the server's data is newer than them. */
public final class CacheStatus {
    private final DataStore2 store;
    /** Cached data that starts before this time (ms) is older than the server's; 0: none is. */
    long refreshTimeMillis;

    CacheStatus(DataStore2 store) {
        // Held only to answer latest-timestamp queries.
        this.store = store;
    }

    public long getRefreshTime(TimeUnit unit) {
        // Truncates: 90000 ms in MINUTES is 1. Conversion to NANOSECONDS saturates at
        // Long.MAX_VALUE instead of overflowing.
        return unit.convert(refreshTimeMillis, TimeUnit.MILLISECONDS);
    }

    /** The latest time (ns) that the sources hold data for, -1 when they hold none. */
    public long getLatestTimeNanos(List<ReportInfo> sources) throws DataStoreException {
        return store.getLatestTimestamp(sources);
    }
}

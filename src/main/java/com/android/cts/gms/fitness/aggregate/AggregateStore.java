package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.aggregate.cache.ActivitySegmentCache;
import com.android.cts.gms.fitness.aggregate.cache.SessionBucketCache;
import com.android.cts.gms.fitness.aggregate.cache.TimeBucketCache;
import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.Snapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * An account's buckets of aggregated data, read through the bucket caches: time buckets (type 1),
 * session buckets (2) and activity segment buckets (4).
 */
public final class AggregateStore implements BucketSource {
    private final TimeBucketCache timeBuckets;
    private final SessionBucketCache sessionBuckets;
    private final ActivitySegmentCache activityBuckets;

    /**
     * The three caches share the dataController, and only the session cache reads the store.
     */
    public AggregateStore(AppContext dataController, DataStore2 store) {
        this.timeBuckets = new TimeBucketCache(dataController);
        this.sessionBuckets = new SessionBucketCache(dataController, store);
        this.activityBuckets = new ActivitySegmentCache(dataController);
    }

    /**
     * The buckets of the sources' data over [start, end] nanoseconds: of the given length for time
     * buckets, else at least that long; activity buckets come from the custom bucket source when
     * one is given. Other bucket types give none.
     */
    @Override
    public List<Snapshot> readBuckets(List dataSources, long startNanos, long endNanos,
            long bucketDurationNanos, int bucketType, ReportInfo customBucketSource,
            boolean requireFresh) throws DataStoreException {
        // The conversions truncate: 1,999,999 ns becomes 1 ms, and a bucket length under 1 ms
        // becomes 0.
        long startMillis = TimeUnit.NANOSECONDS.toMillis(startNanos);
        long endMillis = TimeUnit.NANOSECONDS.toMillis(endNanos);
        long durationMillis = TimeUnit.NANOSECONDS.toMillis(bucketDurationNanos);
        // The elements are copied into a ReportInfo list without being checked here.
        List<ReportInfo> sources = new ArrayList<ReportInfo>(dataSources);
        switch (bucketType) {
            case 1:
                return timeBuckets.getTimeBuckets(startMillis, endMillis, durationMillis, sources,
                        requireFresh);
            case 2:
                return sessionBuckets.getSessionBuckets(startMillis, endMillis, durationMillis,
                        sources, requireFresh);
            case 4:
                // customBucketSource reaches only the activity buckets; types 1 and 2 ignore it.
                return activityBuckets.getActivityBuckets(startMillis, endMillis, durationMillis,
                        sources, customBucketSource, requireFresh);
            default:
                // Type 3 and any other unknown type get an empty list that cannot be modified.
                return Collections.emptyList();
        }
    }
}

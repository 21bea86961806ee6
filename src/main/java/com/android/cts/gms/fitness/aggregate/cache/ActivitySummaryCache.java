package com.android.cts.gms.fitness.aggregate.cache;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.aggregate.Interval;
import com.google.ag.a.b.a.rpc.Snapshot;
import com.google.ag.a.b.a.rpc.ReportInfo;

import java.util.List;

/**
 * An empty marker implementation of {@link BucketCache} for skipping the extra read for
 * activity summary of bucket data.
 */
public final class ActivitySummaryCache extends BucketCache {

    /**
     * The segment cache answers queries that are routed through this marker.
     */
    public final ActivitySegmentCache activityCache;

    /**
     * Creates a new instance of the activity summary cache.
     * Note: this instance is a marker instance only.
     *
     * @param activitySegmentCache the activity segment cache to query when this cache is queried.
     */
    public ActivitySummaryCache(ActivitySegmentCache activitySegmentCache) {
        this.activityCache =
                Preconditions.checkNotNull(activitySegmentCache, "activity segment cache");
    }

    /**
     * Buckets for this marker are never fetched directly; any call fails fast.
     */
    @Override
    final List<Snapshot> fetchBuckets(
                    List<Interval> intervals,
                    long startTimeMillis,
                    long endTimeMillis,
                    long minDurationMillis,
                    List<ReportInfo> requiredDataSources,
                    boolean requireFresh) {
        throw new IllegalArgumentException("This function should not be called.");
    }
}

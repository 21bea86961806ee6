package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.Snapshot;

import java.util.List;

/** Reads the stored data of a span as buckets of one kind, each with its data sets by type. */
public interface BucketSource {
    /**
     * Start, end and bucket duration are in nanoseconds; a store failure surfaces as
     * DataStoreException.
     */
    List<Snapshot> readBuckets(List activities, long startNanos, long endNanos,
            long bucketDurationNanos, int bucketType, ReportInfo customBucketSource,
            boolean requireFresh) throws DataStoreException;
}

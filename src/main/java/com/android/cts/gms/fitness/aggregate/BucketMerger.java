package com.android.cts.gms.fitness.aggregate;

import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.List;

/** Merges the points of one bucket, all of one type, into one point of the given output set. */
interface BucketMerger {
    /**
     * The points share one type and one bucket, and the output set is where the merged point
     * belongs.
     */
    StreamStats merge(List<StreamStats> points, ResultBatch output);
}

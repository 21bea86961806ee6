package com.android.cts.gms.fitness.aggregate;

import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

/** Turns the points of one bucket, all of one data type, into the bucket's aggregate set. */
abstract class Aggregator {

    /**
     * Every point of the bucket is of the one type this aggregator handles, and the result is the
     * bucket's aggregate set.
     */
    public abstract ResultBatch aggregate(ResultBatch bucket);

    /**
     * The data type of the points that aggregate returns.
     */
    public abstract ReportSection getOutputType();

    /**
     * The source an aggregate point was first recorded from (a point's original source, else its
     * own): the one all inputs share, or the output source when they differ or there are none.
     */
    protected static ReportInfo computeBounds(StreamStats[] points, ReportInfo output) {
        ReportInfo common = null;
        for (StreamStats point : points) {
            ReportInfo original = point.bounds != null ? point.bounds : point.origin;
            if (common == null) {
                common = original;
            } else if (!common.equals(original)) {
                return output;
            }
        }
        // No points gives output. For example, sources A, A give A, while A, B give output as soon
        // as B is seen.
        return common != null ? common : output;
    }
}

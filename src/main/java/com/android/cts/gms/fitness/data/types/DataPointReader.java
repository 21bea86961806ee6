package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.Snapshot;

import java.util.concurrent.TimeUnit;

/** Reads the times of a bucket in the server's message form. */
public final class DataPointReader {

    private DataPointReader() {
    }

    public static long getStartTimeMillis(Snapshot bucket) {
        return bucket.startMillis;
    }

    public static long getEndTimeMillis(Snapshot bucket) {
        return bucket.endMillis;
    }

    public static long getStartTime(Snapshot bucket, TimeUnit timeUnit) {
        return timeUnit.convert(bucket.startMillis, TimeUnit.MILLISECONDS);
    }

    /** The bucket's data set of the type, or null when it holds none. */
    public static ResultBatch getDataset(Snapshot bucket, ReportSection type) {
        for (ResultBatch set : bucket.events) {
            if (set.header != null && type.equals(set.header.section)) {
                return set;
            }
        }
        return null;
    }
}

package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.Snapshot;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Reads the times of a bucket in the server's message form. */
public final class DataPointReader {

    private DataPointReader() {
    }

    /**
     * Bucket times are plain milliseconds, unlike data point times.
     */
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
        // Only the first set whose type matches is returned, even if several share a type.
        for (ResultBatch set : bucket.events) {
            if (type.equals(DataPoints.getDataType(set))) {
                return set;
            }
        }
        return null;
    }

    /** A new bucket over [start, end] millis of the session (or null) and activity, of a type. */
    public static Snapshot createBucket(long startMillis, long endMillis, Record session,
            int activity, int bucketType) {
        // Stores the arguments as given, with no check that start precedes end.
        Snapshot bucket = new Snapshot();
        bucket.startMillis = startMillis;
        bucket.endMillis = endMillis;
        bucket.context = session;
        bucket.depth = activity;
        bucket.mode = bucketType;
        return bucket;
    }

    /** Appends the data set to the bucket's sets. */
    public static void addDataSet(Snapshot bucket, ResultBatch set) {
        // Each append copies the whole array, so adding n sets one by one costs O(n²). The array
        // must not be null.
        bucket.events = Arrays.copyOf(bucket.events, bucket.events.length + 1);
        bucket.events[bucket.events.length - 1] = set;
    }

    /** The bucket for logs: its span, activity and sets. */
    public static String toDebugString(Snapshot bucket) {
        // For example, a bucket from 0 to 60000 with activity 7 and no sets prints "[0, 60000]
        // activity 7".
        StringBuilder text = new StringBuilder().append('[').append(bucket.startMillis)
                .append(", ").append(bucket.endMillis).append("] activity ").append(bucket.depth);
        for (ResultBatch set : bucket.events) {
            text.append("; ").append(DataPoints.toDebugString(set));
        }
        return text.toString();
    }
}

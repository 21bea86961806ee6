package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.concurrent.TimeUnit;

/** The sources that aggregates are written to: derived sources of the program's own app. */
final class Status2 {

    private Status2() {
    }

    /** The derived source of the program's own app that holds aggregates of the given type. */
    static ReportInfo createSource(ReportSection type) {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = type;
        builder.type = 1;
        // InternalSourceChecks.isInternal tests for this application's key, so changing it hides
        // these sources from that check.
        builder.application = InsertOptions.DEFAULT;
        return builder.setStreamName("aggregated").build();
    }

    /**
     * The source that holds the aggregates of one input type in buckets of one kind: output type
     * points, its stream name telling the input type and the buckets apart.
     */
    static ReportInfo createSource(ReportSection type, ReportSection outputType, int bucketType,
            int bucketDuration, TimeUnit bucketUnit) {
        DataTypeBuilder builder = new DataTypeBuilder();
        // The source's type is the output type; the input type shows only in the stream name.
        builder.dataType = outputType;
        builder.type = 1;
        builder.application = InsertOptions.DEFAULT;
        // For example, input title "x", bucket type 2 and 30 SECONDS give "aggregated:x:2:30
        // seconds".
        return builder.setStreamName("aggregated:" + type.title + ":"
                + describe(bucketType, bucketDuration, bucketUnit)).build();
    }

    /** The source of the points that mark the custom buckets (one point per bucket). */
    static ReportInfo createBucketSource() {
        // Bucket markers use the plain "aggregated" stream name and differ only by type.
        return createSource(DataSourceNameUtils.BUCKET_TYPE);
    }

    /** The bucket kind and, for fixed buckets, their length, e.g. "1:1 minutes". */
    static String describe(int bucketType, int bucketDuration, TimeUnit bucketUnit) {
        String kind = String.valueOf(bucketType);
        // A null unit or zero duration drops the length, so describe(2, 0, MINUTES) gives "2".
        if (bucketUnit == null || bucketDuration == 0) {
            return kind;
        }
        // name() is upper case; it is lowered so MINUTES becomes "minutes".
        return kind + ":" + bucketDuration + " " + bucketUnit.name().toLowerCase();
    }
}

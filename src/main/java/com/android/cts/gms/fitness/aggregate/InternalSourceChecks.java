package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;

/** Tells the program's own aggregate sources from the sources that apps write. */
public final class InternalSourceChecks {

    private InternalSourceChecks() {
    }

    /** Whether the source is one that Status2.createSource gives (for any buckets). */
    public static boolean isInternal(ReportInfo source) {
        // The reference source is built for the given source's own type, so only aggregates of the
        // same type compare.
        ReportInfo aggregate = Status2.createSource(source.section);
        // A prefix match, so any url extending the aggregate source's url passes; the application
        // key must also be the program's own.
        return source.url != null && source.url.startsWith(aggregate.url) && source.range != null
                && InsertOptions.DEFAULT.key.equals(source.range.key);
    }

    /** The program's own source that holds aggregates of the type. */
    public static ReportInfo dataSourceFor(ReportSection type) {
        return Status2.createSource(type);
    }

    /** The source of the cached activity segments: the points that mark the custom buckets. */
    public static ReportInfo cachedSegmentSource() {
        return Status2.createBucketSource();
    }
}

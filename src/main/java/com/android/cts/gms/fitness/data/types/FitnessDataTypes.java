package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.ReportSection;

/**
 * The built-in data types under the names DataTypeAggregates and SessionActivitySegmentType give
 * them. DURATION is the type of a session's activity segments, and DataTypeAggregates pairs it
 * with its summary as it pairs the location sample with the bounding box: the activity segment.
 */
public final class FitnessDataTypes {
    /**
     * An alias that is the same object as ACTIVITY_SEGMENT, so the two are equal even by
     * reference.
     */
    public static final ReportSection DURATION = DataSourceNameUtils.ACTIVITY_SEGMENT;

    private FitnessDataTypes() {
    }
}

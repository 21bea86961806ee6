/*
 * Builds the session activity segment type once, when the class loads, by setting the builder's
 * application, data type and type and then naming it before build.
 */
package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.ReportInfo;

/**
 * Activity segments belonging to the activity session
 */
public final class SessionActivitySegmentType {

    public static final ReportInfo SESSION_ACTIVITY_SEGMENT;

    static {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.application = InsertOptions.DEFAULT;
        builder.dataType = FitnessDataTypes.DURATION;
        builder.type = 1;
        SESSION_ACTIVITY_SEGMENT = builder.name("session_activity_segment").build();
    }
}

package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;

/** The sources that aggregates are written to: derived sources of the program's own app. */
final class Status2 {

    private Status2() {
    }

    /** The derived source of the program's own app that holds aggregates of the given type. */
    static ReportInfo createSource(ReportSection type) {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = type;
        builder.type = 1;
        builder.application = InsertOptions.DEFAULT;
        return builder.setStreamName("aggregated").build();
    }
}

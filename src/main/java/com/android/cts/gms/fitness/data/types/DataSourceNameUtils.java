package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.ReportSection;

/** Data types in the fitness server's message form. */
public final class DataSourceNameUtils {

    private DataSourceNameUtils() {
    }

    /**
     * The data type that a source builder names: a type message with that title. No caller shows
     * the built-in types' fields, so the type carries none.
     */
    public static ReportSection fromPackageName(String name) {
        ReportSection type = new ReportSection();
        type.title = name;
        return type;
    }
}

/*
 * Holds one shared table, filled in the static block with two entries, neither pointing elsewhere.
 */
package com.google.ads.schema.report;

import com.google.schema.core.wire.types.Metadata;

public final class ReportSchema {

    public static final Metadata schema = new Metadata();

    static {
        ReportSchema.schema
            .add(1059, 1, null)
            .add(547, 2, null);
    }
}

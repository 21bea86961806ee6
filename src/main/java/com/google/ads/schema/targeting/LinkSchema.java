/*
 * Holds two shared tables: linkTable with two code 548 entries at slots 1 and 2, and valueTable
 * whose only entry points at linkTable.
 */
package com.google.ads.schema.targeting;

import com.google.schema.core.wire.types.Metadata;

public final class LinkSchema {

    public static final Metadata linkTable = new Metadata();

    public static final Metadata valueTable = new Metadata();

    static {
        LinkSchema.linkTable
            .add(548, 1, null)
            .add(548, 2, null);

        LinkSchema.valueTable
            .add(539, 1, LinkSchema.linkTable);
    }
}

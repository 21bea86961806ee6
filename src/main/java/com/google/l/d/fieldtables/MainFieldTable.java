/*
 * Builds a fixed tree of Metadata tables once, in the static initializer, with mainTable as the
 * only public root. Each add call takes two integers and a third value that is null, a LongValue
 * or another Metadata. The four private tables are reached only as such nested values.
 */
package com.google.l.d.fieldtables;

import com.google.schema.core.fields.table.Metadata;
import com.google.schema.core.values.LongValue;

public final class MainFieldTable {
    public static final Metadata mainTable = new Metadata();
    private static Metadata sharedTable = new Metadata();
    private static Metadata volumeTable = new Metadata();
    private static Metadata diagnosticsTable = new Metadata();
    private static Metadata extraTable = new Metadata();

    static {
        // The field initializers run before this block, so sharedTable and the others are already
        // non-null objects here, even though their own entries are added afterward. mainTable's
        // second arguments cover 1 through 40 once each, not in order, and volumeTable is nested
        // under three of them.
        mainTable.add(542, 1, LongValue.of(0L)).add(542, 29, null).add(542, 30, null).add(541, 32, null).add(548, 2, null).add(548, 33, null)
                .add(542, 23, null).add(1054, 31, null).add(539, 3, sharedTable).add(548, 4, null).add(539, 5, volumeTable).add(1051, 6, volumeTable)
                .add(1051, 40, volumeTable).add(536, 38, null).add(541, 37, null).add(536, 7, null).add(541, 8, null).add(541, 9, null)
                .add(541, 10, null).add(541, 11, null).add(541, 22, null).add(541, 12, null).add(539, 28, diagnosticsTable).add(541, 14, null)
                .add(541, 24, null).add(541, 15, null).add(541, 16, null).add(541, 13, null).add(541, 25, null).add(541, 17, null)
                .add(541, 18, null).add(541, 19, null).add(541, 20, null).add(548, 21, null).add(541, 34, null).add(541, 35, null)
                .add(541, 36, null).add(548, 26, null).add(539, 27, extraTable).add(542, 39, LongValue.of(0L));
        sharedTable.add(548, 1, null).add(536, 2, null).add(533, 3, null);
        volumeTable.add(533, 1, LongValue.of(-1L)).add(285, 2, null).add(1053, 3, null);
        diagnosticsTable.add(536, 1, null).add(536, 2, null).add(536, 3, null);
        extraTable.add(536, 1, null).add(541, 2, null).add(541, 3, null).add(541, 4, null).add(541, 5, null).add(541, 6, null);
    }
}

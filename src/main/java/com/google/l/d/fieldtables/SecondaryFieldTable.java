/*
 * Fills two Metadata tables with integer pairs and optional LongValue entries in a static
 * initializer; only primaryTable is public.
 */
package com.google.l.d.fieldtables;

import com.google.schema.core.fields.table.Metadata;
import com.google.schema.core.values.LongValue;

public final class SecondaryFieldTable {
    public static final Metadata primaryTable = new Metadata();
    private static Metadata backupTable = new Metadata();

    static {
        primaryTable.add(533, 1, null).add(533, 3, LongValue.of(-1L)).add(1045, 4, null);
        backupTable.add(533, 1, LongValue.of(-1L)).add(533, 2, LongValue.of(-1L)).add(533, 3, null).add(533, 4, null);
    }
}

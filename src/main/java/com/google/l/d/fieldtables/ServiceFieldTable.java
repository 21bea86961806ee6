/*
 * Creates and fills one public Metadata table in its static initializer, pairing each entry with
 * null, a LongValue or the shared FieldDefault instance.
 */
package com.google.l.d.fieldtables;

import com.google.schema.core.fields.table.FieldDefault;
import com.google.schema.core.fields.table.Metadata;
import com.google.schema.core.values.LongValue;

public final class ServiceFieldTable {
    /**
     * final and assigned exactly once, in the static block below.
     */
    public static final Metadata fieldTable;

    static {
        fieldTable = new Metadata();
        fieldTable.add(533, 1, LongValue.of(-1L)).add(533, 11, LongValue.of(-1L)).add(533, 2, null).add(533, 8, null).add(533, 5, LongValue.of(-1L))
                .add(533, 6, LongValue.of(-1L)).add(533, 7, null).add(533, 9, LongValue.of(-1L)).add(536, 10, FieldDefault.INSTANCE);
    }
}

/*
 * Defines the public rootFields and altFields plus two private tables. All four are created in
 * earlier static blocks and filled in one final block, so rootFields can name altFields, groupC
 * and groupD before their own entries are added.
 */
package com.google.ag.d.a.descriptors;

import com.google.messages.runtime.metadata.fields.Presence;
import com.google.messages.runtime.values.LongValues;

public final class CoreFieldTableU {
    public static final com.google.messages.runtime.metadata.fields.Metadata rootFields;
    static {
        rootFields = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupC;
    static {
        groupC = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    public static final com.google.messages.runtime.metadata.fields.Metadata altFields;
    static {
        altFields = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupD;
    static {
        groupD = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    // Fill the tables; entries may refer to tables of this or other classes.
    static {
        // Entries 4 and 5 attach LongValues 1 and 2, and entries 16, 19 and 20 are
        // Presence.REQUIRED. Entry 21 attaches LongValues 0, and the second numbers skip 7 and 10
        // to 12.
        rootFields.add(292, 1, null)
            .add(548, 2, null)
            .add(548, 3, null)
            .add(542, 4, LongValues.of(1L))
            .add(542, 5, LongValues.of(2L))
            .add(538, 6, groupC)
            .add(531, 8, null)
            .add(531, 9, null)
            .add(548, 13, null)
            .add(548, 14, null)
            .add(533, 15, null)
            .add(536, 16, Presence.REQUIRED)
            .add(1059, 17, null)
            .add(1051, 18, altFields)
            .add(536, 19, Presence.REQUIRED)
            .add(536, 20, Presence.REQUIRED)
            .add(533, 21, LongValues.of(0L))
            .add(548, 22, null)
            .add(539, 23, groupD)
            .add(548, 24, null);
        // groupC numbers its entries 61 to 65, skipping 64, and its last entry links a table from
        // ProtoOptionSchemas.
        groupC.add(533, 61, LongValues.of(0L))
            .add(533, 62, LongValues.of(21L))
            .add(548, 63, "")
            .add(539, 65, ProtoOptionSchemas.optionSchemaE);
        altFields.add(292, 1, null)
            .add(292, 2, null);
        groupD.add(548, 1, null)
            .add(548, 2, null)
            .add(548, 3, null)
            .add(548, 4, null)
            .add(548, 5, null);
    }
}

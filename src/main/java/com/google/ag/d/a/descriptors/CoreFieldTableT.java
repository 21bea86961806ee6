/*
 * Builds linked field tables. Each Metadata is created in its own static block, and a final static
 * block fills them with chained add calls. Each call pairs a code with a number and an optional
 * value: null, a Presence, a LongValues value or another table. Java runs static blocks in textual
 * order, so every table exists before the fill block runs, and an entry can name a table declared
 * further down, as groupC does with groupD. rootFields and altFields are public; the private
 * tables are linked in only as entry values.
 */
package com.google.ag.d.a.descriptors;

import com.google.messages.runtime.metadata.fields.Presence;
import com.google.messages.runtime.values.LongValues;

public final class CoreFieldTableT {
    private static com.google.messages.runtime.metadata.fields.Metadata groupC;
    static {
        groupC = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupD;
    static {
        groupD = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupE;
    static {
        groupE = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    public static final com.google.messages.runtime.metadata.fields.Metadata rootFields;
    static {
        rootFields = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupF;
    static {
        groupF = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupG;
    static {
        groupG = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupH;
    static {
        groupH = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    public static final com.google.messages.runtime.metadata.fields.Metadata altFields;
    static {
        altFields = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupI;
    static {
        groupI = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupJ;
    static {
        groupJ = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    // Fill the tables; entries may refer to tables of this or other classes.
    static {
        groupC.add(548, 1, null)
            .add(538, 2, groupD)
            .add(531, 5, null)
            .add(533, 6, null)
            .add(548, 7, null)
            .add(548, 8, null)
            .add(536, 9, null)
            .add(1060, 10, null);
        groupD.add(531, 3, null)
            .add(548, 4, null);
        // Entry 5 is Presence.OPTIONAL and entry 8 attaches LongValues.of(0L). Entries 6 and 11
        // read tables of CoreFieldTableX and CoreFieldTableV, and that read first runs those
        // classes' static initializers if they have not run yet.
        groupE.add(292, 1, null)
            .add(292, 2, null)
            .add(548, 3, null)
            .add(548, 4, null)
            .add(536, 5, Presence.OPTIONAL)
            .add(539, 6, CoreFieldTableX.rootFields)
            .add(533, 7, null)
            .add(541, 8, LongValues.of(0L))
            .add(539, 9, groupC)
            .add(548, 10, null)
            .add(1051, 11, CoreFieldTableV.rootFields);
        // groupG and groupH get no add calls, so entries 4 and 5 point at tables with no entries.
        rootFields.add(286, 1, null)
            .add(1051, 2, groupE)
            .add(538, 3, groupF)
            .add(538, 4, groupG)
            .add(538, 5, groupH);
        // groupF numbers its entries 31 to 37 rather than from 1, and entry 31 links a table from
        // ProtoOptionSchemas.
        groupF.add(539, 31, ProtoOptionSchemas.optionSchemaC)
            .add(533, 32, null)
            .add(533, 33, null)
            .add(533, 34, null)
            .add(533, 35, null)
            .add(533, 36, null)
            .add(533, 37, null);
        altFields.add(1051, 1, groupI);
        groupI.add(1051, 1, groupJ)
            .add(548, 2, null);
        groupJ.add(548, 1, null);
    }
}

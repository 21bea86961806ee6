/*
 * Builds rootFields, with fifteen entries and no extra values, and eight private tables that link
 * one another, all created before the final static block fills them. rootFields itself links
 * nothing; groupG links it with code 283, and groupI links it as entry 257 beside groupC as entry
 * 258.
 */
package com.google.ag.fieldtables.settings;

import com.google.messages.runtime.metadata.fields.Metadata;

public final class SettingsFieldTable {
    private static Metadata groupB;
    static {
        groupB = new Metadata();
    }

    public static final Metadata rootFields;
    static {
        rootFields = new Metadata();
    }

    private static Metadata groupC;
    static {
        groupC = new Metadata();
    }

    private static Metadata groupD;
    static {
        groupD = new Metadata();
    }

    private static Metadata groupE;
    static {
        groupE = new Metadata();
    }

    private static Metadata groupF;
    static {
        groupF = new Metadata();
    }

    private static Metadata groupG;
    static {
        groupG = new Metadata();
    }

    private static Metadata groupH;
    static {
        groupH = new Metadata();
    }

    private static Metadata groupI;
    static {
        groupI = new Metadata();
    }

    // Fill the tables; entries may refer to tables declared later.
    static {
        // groupB is linked by groupE entry 2 and groupF entry 4, and groupF links groupE twice, as
        // entries 5 and 6.
        groupB.add(292, 1, null)
            .add(292, 2, null);
        rootFields.add(548, 1, null)
            .add(548, 2, null)
            .add(548, 3, null)
            .add(548, 4, null)
            .add(548, 5, null)
            .add(548, 6, null)
            .add(531, 7, null)
            .add(548, 8, null)
            .add(548, 9, null)
            .add(548, 10, null)
            .add(548, 11, null)
            .add(536, 12, null)
            .add(548, 13, null)
            .add(548, 14, null)
            .add(548, 15, null);
        groupC.add(531, 1, null)
            .add(531, 2, null)
            .add(531, 3, null);
        groupD.add(275, 1, null)
            .add(292, 2, null)
            .add(277, 3, null)
            .add(533, 4, null)
            .add(292, 5, null);
        groupE.add(292, 1, null)
            .add(1051, 2, groupB)
            .add(292, 3, null)
            .add(548, 4, null);
        groupF.add(277, 1, null)
            .add(292, 2, null)
            .add(292, 3, null)
            .add(1051, 4, groupB)
            .add(539, 5, groupE)
            .add(1051, 6, groupE);
        // groupG links rootFields and groupD, while groupH links groupF, so groupH reaches groupB
        // and groupE through it.
        groupG.add(277, 1, null)
            .add(283, 2, rootFields)
            .add(1051, 3, groupD);
        groupH.add(277, 1, null)
            .add(1051, 2, groupF)
            .add(286, 3, null);
        // groupI's entries are numbered 257 and 258 rather than from 1.
        groupI.add(539, 257, rootFields)
            .add(539, 258, groupC);
    }
}

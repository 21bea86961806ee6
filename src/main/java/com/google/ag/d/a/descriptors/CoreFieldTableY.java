/*
 * Builds two public tables from four private ones: rootFields reaches groupC through groupD, and
 * altFields links groupE and groupF. Separate static blocks create all six objects in textual
 * order before the last block fills them, so the chained add calls never run on a null field.
 */
package com.google.ag.d.a.descriptors;

public final class CoreFieldTableY {
    private static com.google.messages.runtime.metadata.fields.Metadata groupC;
    static {
        groupC = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupD;
    static {
        groupD = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    public static final com.google.messages.runtime.metadata.fields.Metadata rootFields;
    static {
        rootFields = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupE;
    static {
        groupE = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    private static com.google.messages.runtime.metadata.fields.Metadata groupF;
    static {
        groupF = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    public static final com.google.messages.runtime.metadata.fields.Metadata altFields;
    static {
        altFields = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    // Fill the tables; entries may refer to tables declared later.
    static {
        groupC.add(278, 1, null)
            .add(542, 2, null)
            .add(533, 3, null);
        // groupD wraps groupC as its only entry, which gives rootFields two levels of nesting
        // through its entry 2.
        groupD.add(1051, 1, groupC);
        rootFields.add(542, 1, null)
            .add(539, 2, groupD);
        groupE.add(278, 1, null)
            .add(548, 2, null);
        // groupF has ten entries numbered 1 to 10, none with an extra value, and is linked only as
        // altFields' entry 2.
        groupF.add(542, 1, null)
            .add(548, 2, null)
            .add(548, 3, null)
            .add(531, 4, null)
            .add(548, 5, null)
            .add(533, 6, null)
            .add(548, 7, null)
            .add(548, 8, null)
            .add(548, 9, null)
            .add(548, 10, null);
        altFields.add(1051, 1, groupE)
            .add(1051, 2, groupF);
    }
}

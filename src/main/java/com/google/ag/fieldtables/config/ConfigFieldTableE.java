/*
 * Builds rootFields and altFields plus a private groupC, which rootFields nests as entry 1. groupC
 * links ConfigFieldTableC.rootFields, rootFields links ConfigFieldTableC.groupG and altFields
 * links ConfigFieldTableC.groupW. Filling these tables therefore first starts ConfigFieldTableC's
 * initialization if it has not run.
 */
package com.google.ag.fieldtables.config;

import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.messages.runtime.values.LongValues;

public final class ConfigFieldTableE {
    private static Metadata groupC;
    static {
        groupC = new Metadata();
    }

    public static final Metadata rootFields;
    static {
        rootFields = new Metadata();
    }

    public static final Metadata altFields;
    static {
        altFields = new Metadata();
    }

    // Fill the tables; entries may refer to tables of this or other classes.
    static {
        // groupC's entry 9 attaches LongValues.of(-1L). Apart from entry 1's link, its other
        // entries have no extra value.
        groupC.add(539, 1, ConfigFieldTableC.rootFields)
            .add(542, 2, null)
            .add(531, 3, null)
            .add(530, 4, null)
            .add(530, 5, null)
            .add(529, 6, null)
            .add(530, 7, null)
            .add(533, 8, null)
            .add(533, 9, LongValues.of(-1L))
            .add(536, 10, null)
            .add(536, 11, null)
            .add(548, 12, null)
            .add(533, 13, null)
            .add(536, 14, null);
        rootFields.add(1051, 1, groupC)
            .add(548, 2, null)
            .add(533, 3, null)
            .add(1043, 4, null)
            .add(533, 5, null)
            .add(1051, 6, ConfigFieldTableC.groupG)
            .add(533, 7, null);
        altFields.add(539, 1, ConfigFieldTableC.groupW)
            .add(536, 2, null)
            .add(536, 3, null)
            .add(536, 4, null);
    }
}

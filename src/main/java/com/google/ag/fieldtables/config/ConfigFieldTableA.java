/*
 * Builds rootFields and a set of small private tables, creating each in its own static block
 * before the final block fills them. rootFields holds a single entry whose value is the
 * MerchantStore default instance, as do groupD, groupF and groupI. groupC and groupR link public
 * tables of ConfigFieldTableC, so initializing this class also starts ConfigFieldTableC's
 * initialization if it has not yet run.
 */
package com.google.ag.fieldtables.config;

import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.messages.runtime.values.LongValues;

public final class ConfigFieldTableA {
    private static Metadata groupB;
    static {
        groupB = new Metadata();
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
        new Metadata();
        groupH = new Metadata();
    }

    private static Metadata groupI;
    static {
        groupI = new Metadata();
    }

    private static Metadata groupJ;
    static {
        groupJ = new Metadata();
    }

    private static Metadata groupK;
    static {
        groupK = new Metadata();
    }

    public static final Metadata rootFields;
    static {
        rootFields = new Metadata();
    }

    private static Metadata groupL;
    static {
        groupL = new Metadata();
    }

    private static Metadata groupM;
    static {
        groupM = new Metadata();
    }

    private static Metadata groupN;
    static {
        new Metadata();
        groupN = new Metadata();
    }

    private static Metadata groupO;
    static {
        groupO = new Metadata();
    }

    private static Metadata groupP;
    static {
        new Metadata();
        groupP = new Metadata();
    }

    private static Metadata groupQ;
    static {
        groupQ = new Metadata();
    }

    private static Metadata groupR;
    static {
        groupR = new Metadata();
    }

    // Fill the tables; entries may refer to tables of this or other classes.
    static {
        // Most tables here hold one entry, and their numbers do not always start at 1, for example
        // 2 in groupB and 5 in groupE.
        groupB.add(292, 2, null);
        groupC.add(536, 2, null)
            .add(548, 4, null)
            .add(539, 5, ConfigFieldTableC.groupB)
            .add(548, 11, null);
        groupD.add(539, 1, com.google.merchant.proto.schema.tables.MerchantStore.defaultInstance);
        groupE.add(548, 5, null);
        groupF.add(539, 1, com.google.merchant.proto.schema.tables.MerchantStore.defaultInstance);
        groupG.add(548, 1, null)
            .add(542, 2, null)
            .add(531, 4, null)
            .add(531, 5, null);
        // groupH and groupK are the only tables here that attach a LongValues value, -1 in both
        // cases, to their entry.
        groupH.add(531, 4, LongValues.of(-1L));
        groupI.add(539, 2, com.google.merchant.proto.schema.tables.MerchantStore.defaultInstance);
        groupJ.add(531, 3, null);
        groupK.add(531, 3, LongValues.of(-1L));
        rootFields.add(1051, 2, com.google.merchant.proto.schema.tables.MerchantStore.defaultInstance);
        groupL.add(531, 2, null);
        groupM.add(531, 3, null);
        groupN.add(548, 4, null);
        groupO.add(548, 1, null);
        groupP.add(533, 2, null);
        groupQ.add(536, 1, null);
        // Both entries of groupR are given the same ConfigFieldTableC.groupH reference.
        groupR.add(539, 1, ConfigFieldTableC.groupH)
            .add(539, 2, ConfigFieldTableC.groupH);
    }
}

/*
 * Builds rootFields, altFields and private tables whose entries link public tables of
 * ConfigFieldTableC and tables from InvoiceFieldTables and TertiaryFieldTables. Each table is
 * created in its own static block, in textual order, before the last block fills them, so every
 * add call runs on an existing object. Reading the other classes' fields here starts their static
 * initialization if it has not run. In this block rootFields gets one entry and altFields gets
 * none.
 */
package com.google.ag.fieldtables.config;

import com.google.location.tables.InvoiceFieldTables;
import com.google.location.tables.TertiaryFieldTables;
import com.google.messages.runtime.metadata.fields.Metadata;

public final class ConfigFieldTableB {
    private static Metadata groupC;
    static {
        new Metadata();
        groupC = new Metadata();
    }

    private static Metadata groupD;
    static {
        groupD = new Metadata();
    }

    private static Metadata groupE;
    static {
        new Metadata();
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
        new Metadata();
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

    private static Metadata groupL;
    static {
        groupL = new Metadata();
    }

    private static Metadata groupM;
    static {
        groupM = new Metadata();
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
        groupC.add(548, 4, null);
        groupD.add(548, 1, null);
        groupE.add(536, 1, null);
        // groupF is the largest table here, with ten entries numbered 1 to 6 and 9 to 12. Four of
        // them link other classes' tables.
        groupF.add(548, 1, null)
            .add(539, 2, ConfigFieldTableC.groupB)
            .add(1054, 3, null)
            .add(536, 4, null)
            .add(548, 5, null)
            .add(531, 6, null)
            .add(536, 9, null)
            .add(539, 10, ConfigFieldTableC.groupO)
            .add(539, 11, InvoiceFieldTables.invoiceTotalTable)
            .add(1051, 12, TertiaryFieldTables.tertiaryTable);
        groupG.add(539, 1, ConfigFieldTableC.groupS);
        // groupH links ConfigFieldTableC.groupP as entry 1, then passes ConfigFieldTableC.groupB
        // for each of entries 2 to 5.
        groupH.add(539, 1, ConfigFieldTableC.groupP)
            .add(1051, 2, ConfigFieldTableC.groupB)
            .add(1051, 3, ConfigFieldTableC.groupB)
            .add(1051, 4, ConfigFieldTableC.groupB)
            .add(1051, 5, ConfigFieldTableC.groupB);
        // groupI links three different ConfigFieldTableC tables: groupP, groupB and groupW.
        groupI.add(539, 1, ConfigFieldTableC.groupP)
            .add(539, 2, ConfigFieldTableC.groupB)
            .add(539, 3, ConfigFieldTableC.groupW);
        groupJ.add(536, 1, null);
        groupK.add(1051, 1, ConfigFieldTableC.groupB);
        groupL.add(536, 3, null)
            .add(548, 4, null);
        groupM.add(539, 3, ConfigFieldTableC.groupT)
            .add(548, 4, null);
        rootFields.add(1043, 1, null);
    }
}

/*
 * Builds rootFields and a web of tables with groupP at the centre: groupD, groupG and groupQ link
 * it, and it links groupM, groupN and groupK in turn. Every table is created in its own static
 * block in textual order before the final block fills them. Entries may therefore name tables
 * filled later, such as rootFields linking groupH or groupC linking groupR. groupJ, groupN and
 * groupT also link ConfigFieldTableC.rootFields, which starts ConfigFieldTableC's initialization
 * if it has not already run.
 */
package com.google.ag.fieldtables.config;

import com.google.messages.runtime.metadata.fields.Metadata;

public final class ConfigFieldTableD {
    public static final Metadata rootFields;
    static {
        rootFields = new Metadata();
    }

    public static final Metadata groupB;
    static {
        groupB = new Metadata();
    }

    public static final Metadata groupC;
    static {
        groupC = new Metadata();
    }

    public static final Metadata groupD;
    static {
        groupD = new Metadata();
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

    private static Metadata groupN;
    static {
        groupN = new Metadata();
    }

    private static Metadata groupO;
    static {
        groupO = new Metadata();
    }

    private static Metadata groupP;
    static {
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

    public static final Metadata groupE;
    static {
        groupE = new Metadata();
    }

    private static Metadata groupS;
    static {
        groupS = new Metadata();
    }

    public static final Metadata groupF;
    static {
        groupF = new Metadata();
    }

    private static Metadata groupT;
    static {
        groupT = new Metadata();
    }

    // Fill the tables; entries may refer to tables of this or other classes.
    static {
        // rootFields passes groupH for both entries 1 and 2, and groupG links groupH too, so three
        // entries are given the same three-entry table.
        rootFields.add(539, 1, groupH)
            .add(539, 2, groupH)
            .add(533, 3, null)
            .add(533, 4, null)
            .add(548, 5, null)
            .add(536, 6, null)
            .add(536, 7, null)
            .add(536, 8, null);
        groupB.add(533, 1, null)
            .add(533, 2, null);
        groupC.add(1051, 1, groupG)
            .add(1051, 2, groupR);
        groupD.add(1051, 1, groupP);
        groupG.add(539, 1, groupH)
            .add(548, 3, null)
            .add(1051, 4, groupP)
            .add(530, 5, null);
        groupH.add(533, 1, null)
            .add(533, 2, null)
            .add(533, 3, null);
        groupI.add(531, 1, null)
            .add(531, 2, null)
            .add(536, 3, null);
        groupJ.add(539, 1, ConfigFieldTableC.rootFields)
            .add(531, 2, null)
            .add(530, 3, null);
        groupK.add(539, 1, groupL);
        groupL.add(542, 1, null);
        // groupM links groupJ, which links ConfigFieldTableC.rootFields, so groupP reaches that
        // class's table through two levels.
        groupM.add(1051, 1, groupJ)
            .add(530, 2, null)
            .add(542, 3, null);
        // groupN has nine entries, three of them links: ConfigFieldTableC.rootFields at 3, groupS
        // at 8 and groupO at 9.
        groupN.add(548, 1, null)
            .add(548, 2, null)
            .add(539, 3, ConfigFieldTableC.rootFields)
            .add(530, 4, null)
            .add(536, 5, null)
            .add(536, 6, null)
            .add(536, 7, null)
            .add(1051, 8, groupS)
            .add(539, 9, groupO);
        groupO.add(533, 1, null)
            .add(531, 2, null)
            .add(533, 3, null);
        // groupP numbers its entries 1, 2 and 4 to 7, with its three links at 4, 5 and 6.
        groupP.add(531, 1, null)
            .add(531, 2, null)
            .add(539, 4, groupM)
            .add(539, 5, groupN)
            .add(539, 6, groupK)
            .add(548, 7, null);
        // groupQ links both groupP and groupR, the same two tables that groupD and groupC link.
        groupQ.add(531, 1, null)
            .add(531, 2, null)
            .add(1051, 3, groupP)
            .add(1051, 4, groupR);
        groupR.add(548, 1, null)
            .add(531, 2, null)
            .add(531, 3, null)
            .add(542, 4, null);
        // groupE and groupN both link groupS, the seven-entry table filled next.
        groupE.add(531, 1, null)
            .add(531, 2, null)
            .add(539, 3, groupS);
        groupS.add(548, 1, null)
            .add(548, 2, null)
            .add(548, 3, null)
            .add(548, 4, null)
            .add(531, 5, null)
            .add(531, 6, null)
            .add(531, 7, null);
        groupF.add(548, 1, null);
        // groupT ends with code 529 on entry 7, a code used nowhere else in this class.
        groupT.add(548, 1, null)
            .add(531, 2, null)
            .add(531, 3, null)
            .add(531, 4, null)
            .add(548, 5, null)
            .add(539, 6, ConfigFieldTableC.rootFields)
            .add(529, 7, null);
    }
}

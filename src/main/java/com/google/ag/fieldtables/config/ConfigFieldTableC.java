/*
 * Builds the shared tables of the config package. rootFields and several public tables, such as
 * groupB, groupH, groupP and groupW, are read by ConfigFieldTableA, B, D and E, while the private
 * tables can be named only inside this class. Each table is created by its own static block in
 * textual order, and the final block fills them all. Because every object exists first, an entry
 * may name a table filled further down, as groupH does with groupS and groupQ. Entries pair a code
 * with a number and an optional value: null, a Presence, a LongValues value or another table.
 */
package com.google.ag.fieldtables.config;

import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.messages.runtime.metadata.fields.Presence;
import com.google.messages.runtime.values.LongValues;

public final class ConfigFieldTableC {
    /**
     * Linked by groupB entry 1, by groupV entries 16 and 17, and by tables in ConfigFieldTableD
     * and ConfigFieldTableE.
     */
    public static final Metadata rootFields;
    static {
        rootFields = new Metadata();
    }

    private static Metadata groupY;
    static {
        groupY = new Metadata();
    }

    /**
     * The most widely linked table. It is used by groupC twice, groupP twice, groupS and groupUM
     * twice here, and by ConfigFieldTableA's groupC and ConfigFieldTableB's groupF, groupH, groupI
     * and groupK, so its entries matter to all of them.
     */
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

    public static final Metadata groupE;
    static {
        groupE = new Metadata();
    }

    public static final Metadata groupF;
    static {
        groupF = new Metadata();
    }

    private static Metadata groupZ;
    static {
        groupZ = new Metadata();
    }

    private static Metadata groupUA;
    static {
        groupUA = new Metadata();
    }

    private static Metadata groupUB;
    static {
        groupUB = new Metadata();
    }

    public static final Metadata groupG;
    static {
        groupG = new Metadata();
    }

    /**
     * ConfigFieldTableA's groupR passes this table for both of its entries.
     */
    public static final Metadata groupH;
    static {
        groupH = new Metadata();
    }

    private static Metadata groupUC;
    static {
        groupUC = new Metadata();
    }

    public static final Metadata groupI;
    static {
        groupI = new Metadata();
    }

    public static final Metadata groupJ;
    static {
        groupJ = new Metadata();
    }

    public static final Metadata groupK;
    static {
        groupK = new Metadata();
    }

    public static final Metadata groupL;
    static {
        groupL = new Metadata();
    }

    public static final Metadata groupM;
    static {
        groupM = new Metadata();
    }

    private static Metadata groupUD;
    static {
        groupUD = new Metadata();
    }

    private static Metadata groupUE;
    static {
        groupUE = new Metadata();
    }

    public static final Metadata groupN;
    static {
        groupN = new Metadata();
    }

    private static Metadata groupUF;
    static {
        groupUF = new Metadata();
    }

    public static final Metadata groupO;
    static {
        groupO = new Metadata();
    }

    private static Metadata groupUG;
    static {
        groupUG = new Metadata();
    }

    public static final Metadata groupP;
    static {
        groupP = new Metadata();
    }

    public static final Metadata groupQ;
    static {
        groupQ = new Metadata();
    }

    public static final Metadata groupR;
    static {
        groupR = new Metadata();
    }

    public static final Metadata groupS;
    static {
        groupS = new Metadata();
    }

    public static final Metadata groupT;
    static {
        groupT = new Metadata();
    }

    private static Metadata groupUH;
    static {
        groupUH = new Metadata();
    }

    public static final Metadata groupU;
    static {
        groupU = new Metadata();
    }

    public static final Metadata groupV;
    static {
        groupV = new Metadata();
    }

    private static Metadata groupUI;
    static {
        groupUI = new Metadata();
    }

    public static final Metadata groupW;
    static {
        groupW = new Metadata();
    }

    public static final Metadata groupX;
    static {
        groupX = new Metadata();
    }

    private static Metadata groupUJ;
    static {
        groupUJ = new Metadata();
    }

    private static Metadata groupUK;
    static {
        new Metadata();
        groupUK = new Metadata();
    }

    private static Metadata groupUL;
    static {
        groupUL = new Metadata();
    }

    private static Metadata groupUM;
    static {
        groupUM = new Metadata();
    }

    // Fill the tables; entries may refer to tables declared later.
    static {
        // The order of these fill statements does not decide which objects exist. Every field was
        // assigned by the blocks above, so links such as groupB's entry 1 to rootFields never pass
        // null.
        rootFields.add(277, 1, null)
            .add(277, 2, null)
            .add(533, 3, null);
        groupY.add(548, 1, null)
            .add(542, 2, null);
        // groupB has 24 entries numbered 1 to 24. Entries 12, 13 and 16 use Presence.REQUIRED, 14
        // and 15 use Presence.OPTIONAL, and entry 17 nests groupY.
        groupB.add(539, 1, rootFields)
            .add(548, 2, null)
            .add(548, 3, null)
            .add(1060, 4, null)
            .add(533, 5, null)
            .add(548, 6, null)
            .add(548, 7, null)
            .add(548, 8, null)
            .add(531, 9, null)
            .add(548, 10, null)
            .add(548, 11, null)
            .add(536, 12, Presence.REQUIRED)
            .add(536, 13, Presence.REQUIRED)
            .add(536, 14, Presence.OPTIONAL)
            .add(536, 15, Presence.OPTIONAL)
            .add(536, 16, Presence.REQUIRED)
            .add(1051, 17, groupY)
            .add(529, 18, null)
            .add(548, 19, null)
            .add(548, 20, null)
            .add(542, 21, null)
            .add(548, 22, null)
            .add(533, 23, null)
            .add(536, 24, null);
        // groupC links groupB twice, as entries 2 and 3.
        groupC.add(536, 1, null)
            .add(539, 2, groupB)
            .add(539, 3, groupB)
            .add(536, 4, null)
            .add(536, 5, Presence.OPTIONAL)
            .add(533, 6, null)
            .add(542, 7, null);
        // groupD and groupE have the same shape, and both link groupF, which holds a single entry.
        groupD.add(531, 1, null)
            .add(539, 2, groupF);
        groupE.add(531, 1, null)
            .add(539, 2, groupF);
        groupF.add(286, 1, null);
        groupZ.add(547, 1, null)
            .add(548, 2, null)
            .add(533, 3, null)
            .add(533, 4, null);
        // groupUA carries groupZ with code 283, which groupH also uses to carry groupUB. Most
        // other nested links in this class use 539 or 1051.
        groupUA.add(275, 1, null)
            .add(283, 2, groupZ);
        groupUB.add(275, 1, null)
            .add(286, 2, null)
            .add(536, 3, null)
            .add(536, 4, null)
            .add(536, 5, Presence.REQUIRED)
            .add(536, 6, Presence.REQUIRED);
        groupG.add(542, 1, null)
            .add(531, 2, null);
        // Entries are added in the listed order, which is not ascending: 27 and 28 come between 6
        // and 7, and the numbers skip 4, 10 to 12, 16 to 18, 21, 22, 24 and 25. Entries 31 and 32
        // both link groupQ, and entry 23 links groupS; both tables are filled later in this block.
        groupH.add(283, 1, groupUB)
            .add(548, 2, null)
            .add(548, 3, null)
            .add(533, 5, null)
            .add(533, 6, null)
            .add(548, 27, null)
            .add(533, 28, null)
            .add(531, 7, null)
            .add(533, 8, null)
            .add(1060, 9, null)
            .add(548, 13, null)
            .add(531, 14, null)
            .add(531, 15, null)
            .add(548, 19, null)
            .add(548, 20, null)
            .add(1051, 23, groupS)
            .add(536, 26, Presence.REQUIRED)
            .add(536, 29, Presence.REQUIRED)
            .add(548, 30, null)
            .add(1051, 31, groupQ)
            .add(1051, 32, groupQ)
            .add(548, 33, null);
        groupUC.add(548, 6, null);
        groupI.add(542, 7, LongValues.of(0L));
        groupJ.add(548, 1, null)
            .add(548, 2, null)
            .add(531, 3, null)
            .add(542, 4, null)
            .add(1054, 5, null);
        // groupK has 27 entries numbered 1 to 27 with no extra values, and groupL wraps it as its
        // only entry.
        groupK.add(533, 1, null)
            .add(531, 2, null)
            .add(531, 3, null)
            .add(531, 4, null)
            .add(548, 5, null)
            .add(533, 6, null)
            .add(531, 7, null)
            .add(531, 8, null)
            .add(531, 9, null)
            .add(531, 10, null)
            .add(542, 11, null)
            .add(542, 12, null)
            .add(535, 13, null)
            .add(535, 14, null)
            .add(533, 15, null)
            .add(535, 16, null)
            .add(535, 17, null)
            .add(533, 18, null)
            .add(533, 19, null)
            .add(548, 20, null)
            .add(548, 21, null)
            .add(542, 22, null)
            .add(542, 23, null)
            .add(542, 24, null)
            .add(533, 25, null)
            .add(548, 26, null)
            .add(548, 27, null);
        groupL.add(1051, 1, groupK);
        // groupM mixes nested tables and attached values. Entries 8 to 10 all link groupUD and
        // entry 12 links groupUE, while entries 7, 13, 15, 17 and 18 attach LongValues of 0, 300,
        // 1800000, 200 and 259200000.
        groupM.add(277, 1, null)
            .add(275, 2, null)
            .add(275, 3, null)
            .add(1054, 4, null)
            .add(1054, 5, null)
            .add(531, 6, null)
            .add(533, 7, LongValues.of(0L))
            .add(539, 8, groupUD)
            .add(539, 9, groupUD)
            .add(539, 10, groupUD)
            .add(536, 11, Presence.REQUIRED)
            .add(539, 12, groupUE)
            .add(533, 13, LongValues.of(300L))
            .add(536, 14, Presence.REQUIRED)
            .add(531, 15, LongValues.of(1800000L))
            .add(536, 16, null)
            .add(533, 17, LongValues.of(200L))
            .add(531, 18, LongValues.of(259200000L));
        // Every entry of groupUD and groupUE attaches a LongValues value, so both tables that
        // groupM links carry a value on each entry.
        groupUD.add(533, 1, LongValues.of(60L))
            .add(533, 2, LongValues.of(4L))
            .add(531, 3, LongValues.of(300000L));
        groupUE.add(533, 1, LongValues.of(50L))
            .add(531, 2, LongValues.of(10000L))
            .add(533, 3, LongValues.of(200L))
            .add(533, 4, LongValues.of(13L))
            .add(533, 5, LongValues.of(3L))
            .add(531, 6, LongValues.of(180000L))
            .add(533, 7, LongValues.of(5L));
        groupN.add(531, 5, null);
        groupUF.add(542, 1, null)
            .add(542, 2, null)
            .add(531, 3, null)
            .add(548, 4, null);
        // groupO's only entry links groupUF. ConfigFieldTableB's groupF links groupO as entry 10,
        // and groupP here links it as entry 9.
        groupO.add(1051, 1, groupUF);
        groupUG.add(531, 1, null)
            .add(542, 2, null);
        // groupP mixes three Presence entries with two links to groupB and a link to groupO.
        // ConfigFieldTableB's groupH and groupI both link groupP as entry 1.
        groupP.add(536, 1, Presence.OPTIONAL)
            .add(536, 2, Presence.REQUIRED)
            .add(536, 3, Presence.REQUIRED)
            .add(1051, 4, groupB)
            .add(1051, 5, groupB)
            .add(539, 9, groupO);
        groupQ.add(531, 1, null)
            .add(548, 2, null)
            .add(533, 4, null)
            .add(1043, 5, null);
        groupR.add(531, 1, null)
            .add(548, 2, null)
            .add(548, 3, null);
        // groupS links groupB as entry 7, and is itself linked by groupH, by groupT and by
        // ConfigFieldTableB's groupG.
        groupS.add(548, 1, null)
            .add(531, 3, null)
            .add(548, 5, null)
            .add(539, 7, groupB)
            .add(531, 8, null)
            .add(536, 12, null)
            .add(536, 14, null)
            .add(548, 16, null)
            .add(531, 18, null);
        groupT.add(1051, 1, groupS);
        groupUH.add(548, 1, null)
            .add(548, 2, null);
        groupU.add(533, 1, null);
        // groupV ends with two entries that both link rootFields.
        groupV.add(536, 1, null)
            .add(531, 2, null)
            .add(531, 3, null)
            .add(533, 4, null)
            .add(533, 5, null)
            .add(533, 6, null)
            .add(533, 7, null)
            .add(533, 8, null)
            .add(533, 9, null)
            .add(548, 10, null)
            .add(548, 11, null)
            .add(548, 12, null)
            .add(548, 13, null)
            .add(548, 14, null)
            .add(548, 15, null)
            .add(539, 16, rootFields)
            .add(539, 17, rootFields);
        groupUI.add(536, 1, null);
        groupW.add(286, 1, null)
            .add(533, 2, null);
        groupX.add(536, 1, null)
            .add(536, 2, Presence.OPTIONAL);
        groupUJ.add(536, 1, null);
        groupUK.add(531, 1, null);
        groupUL.add(542, 1, null)
            .add(533, 2, null);
        // groupUM links groupB twice and then groupUL, whose two entries are filled just above.
        groupUM.add(539, 1, groupB)
            .add(539, 2, groupB)
            .add(1051, 3, groupUL);
    }
}

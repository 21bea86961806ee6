/*
 * Builds twenty-eight Metadata tables in one static block and links them into trees rooted at the
 * public adTable, bidTable and targetingTable; every private table is referenced from one of
 * these, directly or through another private table. Entries come from chained add calls of a
 * numeric code, a slot number and an optional target. Some targets live in CampaignSchema,
 * BidSchema, ReportSchema and EmptySchema, so initializing this class initializes those four as
 * well; none of them refers back to AdSchema, so no initialization cycle arises among them.
 */
package com.google.ads.schema.targeting;

import com.google.ads.schema.empty.EmptySchema;
import com.google.ads.schema.report.ReportSchema;
import com.google.schema.core.wire.types.Metadata;
import com.google.ac.registry.FieldRegistry;

public final class AdSchema {

    private static Metadata typeTable = new Metadata();

    private static Metadata nameTable = new Metadata();

    private static Metadata codeTable = new Metadata();

    private static Metadata groupTable = new Metadata();

    private static Metadata levelTable = new Metadata();

    private static Metadata stampTable = new Metadata();

    private static Metadata valueTable = new Metadata();

    private static Metadata detailTable = new Metadata();

    private static Metadata keyTable = new Metadata();

    private static Metadata countTable = new Metadata();

    private static Metadata noteTable = new Metadata();

    private static Metadata labelTable = new Metadata();

    private static Metadata flagTable = new Metadata();

    private static Metadata envelopeTable = new Metadata();

    private static Metadata recordTable = new Metadata();

    private static Metadata sequenceTable = new Metadata();

    private static Metadata tagTable = new Metadata();

    private static Metadata ruleTable = new Metadata();

    private static Metadata batchTable = new Metadata();

    private static Metadata itemTable = new Metadata();

    public static final Metadata adTable = new Metadata();

    private static Metadata filterTable = new Metadata();

    private static Metadata queryTable = new Metadata();

    private static Metadata zoneTable = new Metadata();

    private static Metadata subTable = new Metadata();

    private static Metadata subListTable = new Metadata();

    public static final Metadata bidTable = new Metadata();

    public static final Metadata targetingTable = new Metadata();

    // All tables exist before they are filled, so they can refer to each other.
    static {
        AdSchema.typeTable
            .add(542, 1, null)
            .add(548, 2, null)
            .add(548, 3, null);

        AdSchema.nameTable
            .add(533, 1, null)
            .add(292, 2, null)
            .add(531, 3, null);

        AdSchema.codeTable
            .add(533, 1, null)
            .add(531, 2, null);

        AdSchema.groupTable
            .add(292, 1, null)
            .add(539, 2, AdSchema.typeTable)
            .add(531, 3, null);

        AdSchema.levelTable
            .add(531, 1, null);

        AdSchema.stampTable
            .add(548, 1, null)
            .add(548, 2, null)
            .add(539, 3, AdSchema.groupTable)
            .add(531, 4, null);

        AdSchema.valueTable
            .add(548, 1, null)
            .add(531, 2, null);

        AdSchema.detailTable
            .add(292, 1, null)
            .add(292, 2, null)
            .add(292, 3, null)
            .add(548, 4, null)
            .add(548, 5, null);

        AdSchema.keyTable
            .add(292, 1, null);

        AdSchema.countTable
            .add(292, 1, null);

        AdSchema.labelTable
            .add(292, 1, null);

        AdSchema.flagTable
            .add(292, 1, null)
            .add(536, 2, null);

        // envelopeTable is the only table that refers to flagTable, with code 1051 at slot 9.
        AdSchema.envelopeTable
            .add(536, 1, null)
            .add(548, 2, null)
            .add(548, 3, null)
            .add(548, 4, null)
            .add(531, 5, null)
            .add(548, 6, null)
            .add(548, 7, null)
            .add(533, 8, null)
            .add(1051, 9, AdSchema.flagTable);

        // recordTable is shared: bidTable and targetingTable both place it at slot 8.
        AdSchema.recordTable
            .add(533, 1, null)
            .add(539, 2, EmptySchema.schema);

        // Code 283 links sequenceTable to CampaignSchema.rootTable, the same code filterTable uses
        // for ReportSchema.schema and adTable for CampaignSchema.groupTable.
        AdSchema.sequenceTable
            .add(283, 1, CampaignSchema.rootTable)
            .add(547, 2, null);

        AdSchema.tagTable
            .add(547, 1, null);

        // batchTable adds slot 11 between slots 3 and 4; it is shared by adTable and queryTable,
        // both at slot 2 with code 1051.
        AdSchema.batchTable
            .add(531, 1, null)
            .add(531, 2, null)
            .add(548, 3, null)
            .add(548, 11, null)
            .add(548, 4, null)
            .add(531, 5, null)
            .add(531, 6, null)
            .add(531, 7, null)
            .add(531, 8, null)
            .add(548, 9, null)
            .add(548, 10, null)
            .add(548, 12, null);

        AdSchema.itemTable
            .add(542, 1, null)
            .add(542, 2, null);

        // adTable lists slots 3, 5, 1, 2, 4, 6, 8 in that order and has no slot 7.
        AdSchema.adTable
            .add(283, 3, CampaignSchema.groupTable)
            .add(1051, 5, AdSchema.itemTable)
            .add(541, 1, null)
            .add(1051, 2, AdSchema.batchTable)
            .add(542, 4, null)
            .add(548, 6, null)
            .add(536, 8, null);

        AdSchema.filterTable
            .add(283, 1, ReportSchema.schema);

        // queryTable refers to CampaignSchema.groupTable twice, with code 1051 at slot 10 and code
        // 539 at slot 11, also points at BidSchema.schema and FieldRegistry.registry, and adds
        // slot 1 last.
        AdSchema.queryTable
            .add(1051, 2, AdSchema.batchTable)
            .add(539, 3, BidSchema.schema)
            .add(539, 7, FieldRegistry.registry)
            .add(531, 4, null)
            .add(531, 5, null)
            .add(548, 6, null)
            .add(548, 9, null)
            .add(542, 8, null)
            .add(1051, 10, CampaignSchema.groupTable)
            .add(539, 11, CampaignSchema.groupTable)
            .add(541, 1, null);

        // zoneTable refers to subTable and subListTable, which receive their own entries only
        // further down.
        AdSchema.zoneTable
            .add(531, 1, null)
            .add(1051, 2, AdSchema.subTable)
            .add(531, 3, null)
            .add(531, 4, null)
            .add(539, 5, AdSchema.subListTable);

        AdSchema.subTable
            .add(531, 1, null);

        AdSchema.subListTable
            .add(542, 1, null)
            .add(548, 2, null)
            .add(539, 3, CampaignSchema.groupTable);

        // bidTable fills slots 1 through 12; ten of them point at tables in this class, while
        // slots 1 and 10 have no target.
        AdSchema.bidTable
            .add(542, 1, null)
            .add(539, 2, AdSchema.nameTable)
            .add(539, 3, AdSchema.groupTable)
            .add(539, 4, AdSchema.detailTable)
            .add(539, 5, AdSchema.countTable)
            .add(539, 6, AdSchema.labelTable)
            .add(539, 7, AdSchema.filterTable)
            .add(539, 8, AdSchema.recordTable)
            .add(539, 9, AdSchema.sequenceTable)
            .add(547, 10, null)
            .add(539, 11, AdSchema.tagTable)
            .add(539, 12, AdSchema.stampTable);

        // targetingTable adds slot 10 before slots 8 and 9 and refers to noteTable and ruleTable,
        // which receive no add calls in this block.
        AdSchema.targetingTable
            .add(286, 1, null)
            .add(539, 2, AdSchema.codeTable)
            .add(539, 3, AdSchema.levelTable)
            .add(539, 4, AdSchema.keyTable)
            .add(539, 5, AdSchema.noteTable)
            .add(539, 6, AdSchema.envelopeTable)
            .add(539, 7, AdSchema.queryTable)
            .add(539, 10, AdSchema.zoneTable)
            .add(539, 8, AdSchema.recordTable)
            .add(539, 9, AdSchema.ruleTable)
            .add(539, 11, AdSchema.valueTable);
    }
}

/*
 * Builds twenty-seven Metadata tables in one static block, most of them leaf tables of at most
 * four entries that groupTable gathers at slots 2 to 23. rootTable, groupTable and adTable are
 * public and are what AdSchema and TargetingSchema link to. adTable wraps groupTable at slot 1 and
 * negativeTable wraps rootTable. The class refers to no other schema class, so its initialization
 * depends on none of them.
 */
package com.google.ads.schema.targeting;

import com.google.schema.core.wire.types.Metadata;

public final class CampaignSchema {

    private static Metadata budgetTable = new Metadata();

    private static Metadata scheduleTable = new Metadata();

    private static Metadata biddingTable = new Metadata();

    private static Metadata pacingTable = new Metadata();

    private static Metadata regionTable = new Metadata();

    private static Metadata deviceTable = new Metadata();

    private static Metadata platformTable = new Metadata();

    private static Metadata languageTable = new Metadata();

    private static Metadata keywordTable = new Metadata();

    public static final Metadata rootTable = new Metadata();

    private static Metadata negativeTable = new Metadata();

    private static Metadata audienceTable = new Metadata();

    private static Metadata placementTable = new Metadata();

    private static Metadata exclusionTable = new Metadata();

    private static Metadata dayTable = new Metadata();

    private static Metadata hourTable = new Metadata();

    private static Metadata locationTable = new Metadata();

    private static Metadata channelTable = new Metadata();

    private static Metadata formatTable = new Metadata();

    private static Metadata dimensionTable = new Metadata();

    private static Metadata creativeTable = new Metadata();

    private static Metadata conversionTable = new Metadata();

    private static Metadata trackingTable = new Metadata();

    public static final Metadata groupTable = new Metadata();

    public static final Metadata adTable = new Metadata();

    private static Metadata rootSubTable = new Metadata();

    private static Metadata leafTable = new Metadata();

    // All tables exist before they are filled, so they can refer to each other.
    static {
        // budgetTable, scheduleTable and languageTable get identical contents, one code 275 entry
        // at slot 1, and differ only in their groupTable slots, 2, 3 and 23.
        CampaignSchema.budgetTable
            .add(275, 1, null);

        CampaignSchema.scheduleTable
            .add(275, 1, null);

        CampaignSchema.biddingTable
            .add(292, 1, null);

        CampaignSchema.pacingTable
            .add(292, 1, null);

        CampaignSchema.regionTable
            .add(292, 1, null)
            .add(531, 2, null);

        CampaignSchema.deviceTable
            .add(292, 1, null);

        // platformTable's single entry sits at slot 8, not slot 1.
        CampaignSchema.platformTable
            .add(275, 8, null);

        CampaignSchema.languageTable
            .add(275, 1, null);

        CampaignSchema.keywordTable
            .add(275, 1, null)
            .add(275, 2, null)
            .add(531, 3, null);

        // rootTable is referenced with code 283 both by negativeTable here and by
        // AdSchema.sequenceTable.
        CampaignSchema.rootTable
            .add(542, 1, null)
            .add(531, 2, null)
            .add(547, 3, null)
            .add(533, 4, null);

        CampaignSchema.negativeTable
            .add(283, 1, CampaignSchema.rootTable);

        CampaignSchema.audienceTable
            .add(547, 1, null);

        // Codes 277 and 291 appear only in placementTable among the tables shown.
        CampaignSchema.placementTable
            .add(277, 1, null)
            .add(291, 2, null);

        CampaignSchema.dayTable
            .add(292, 1, null);

        CampaignSchema.hourTable
            .add(292, 1, null)
            .add(548, 2, null);

        CampaignSchema.locationTable
            .add(292, 1, null)
            .add(292, 2, null);

        CampaignSchema.channelTable
            .add(292, 1, null);

        CampaignSchema.formatTable
            .add(531, 1, null)
            .add(531, 2, null)
            .add(531, 3, null);

        CampaignSchema.dimensionTable
            .add(531, 1, null)
            .add(533, 2, null);

        CampaignSchema.creativeTable
            .add(548, 1, null)
            .add(533, 2, null);

        CampaignSchema.conversionTable
            .add(548, 1, null)
            .add(533, 2, null);

        // trackingTable adds slot 4 before slot 3.
        CampaignSchema.trackingTable
            .add(548, 1, null)
            .add(548, 2, null)
            .add(548, 4, null)
            .add(533, 3, null);

        // groupTable fills slots 1 to 23 without gaps: slot 1 is a plain code 542 entry, and slots
        // 2 to 23 each point at a different table above with code 539. Slot 12 points at
        // exclusionTable, which receives no add calls.
        CampaignSchema.groupTable
            .add(542, 1, null)
            .add(539, 2, CampaignSchema.budgetTable)
            .add(539, 3, CampaignSchema.scheduleTable)
            .add(539, 4, CampaignSchema.biddingTable)
            .add(539, 5, CampaignSchema.pacingTable)
            .add(539, 6, CampaignSchema.regionTable)
            .add(539, 7, CampaignSchema.deviceTable)
            .add(539, 8, CampaignSchema.platformTable)
            .add(539, 9, CampaignSchema.keywordTable)
            .add(539, 10, CampaignSchema.negativeTable)
            .add(539, 11, CampaignSchema.placementTable)
            .add(539, 12, CampaignSchema.exclusionTable)
            .add(539, 13, CampaignSchema.dayTable)
            .add(539, 14, CampaignSchema.hourTable)
            .add(539, 15, CampaignSchema.locationTable)
            .add(539, 16, CampaignSchema.channelTable)
            .add(539, 17, CampaignSchema.audienceTable)
            .add(539, 18, CampaignSchema.formatTable)
            .add(539, 19, CampaignSchema.dimensionTable)
            .add(539, 20, CampaignSchema.creativeTable)
            .add(539, 21, CampaignSchema.trackingTable)
            .add(539, 22, CampaignSchema.conversionTable)
            .add(539, 23, CampaignSchema.languageTable);

        // adTable holds only groupTable at slot 1; TargetingSchema places it at slot 2 of both its
        // tables.
        CampaignSchema.adTable
            .add(539, 1, CampaignSchema.groupTable);

        // rootSubTable leads through leafTable to groupTable, each step a code 1051 entry at slot
        // 1.
        CampaignSchema.rootSubTable
            .add(1051, 1, CampaignSchema.leafTable);

        CampaignSchema.leafTable
            .add(1051, 1, CampaignSchema.groupTable);
    }
}

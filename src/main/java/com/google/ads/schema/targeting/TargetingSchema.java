/*
 * Combines tables from AdSchema, CampaignSchema and LinkSchema into two public tables, so
 * initializing this class also initializes those three.
 */
package com.google.ads.schema.targeting;

import com.google.schema.core.values.Defaults;
import com.google.schema.core.wire.types.Metadata;

public final class TargetingSchema {

    public static final Metadata rootTable = new Metadata();

    public static final Metadata altTable = new Metadata();

    static {
        // rootTable starts from AdSchema.bidTable and altTable from AdSchema.targetingTable; both
        // share CampaignSchema.adTable at slot 2 and Defaults.of(0L) at slot 3, and only rootTable
        // adds LinkSchema.linkTable at slot 4.
        TargetingSchema.rootTable
            .add(1051, 1, AdSchema.bidTable)
            .add(542, 3, Defaults.of(0L))
            .add(539, 2, CampaignSchema.adTable)
            .add(539, 4, LinkSchema.linkTable);

        TargetingSchema.altTable
            .add(1051, 1, AdSchema.targetingTable)
            .add(542, 3, Defaults.of(0L))
            .add(539, 2, CampaignSchema.adTable);
    }
}

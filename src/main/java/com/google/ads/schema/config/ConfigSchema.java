/*
 * Builds six linked Metadata tables in one static block, each filled by chained add calls that
 * pass a numeric code, a slot number and an optional target such as another table, a default or a
 * registry. Only rootTable, pageTable and infoTable are public. headerTable and footerTable are
 * reached through rootTable, itemTable through pageTable, and infoTable is also reachable through
 * footerTable.
 */
package com.google.ads.schema.config;

import com.google.maps.directions.schema.DirectionsLegSchema;
import com.google.registry.proto.extension.sets.ExtensionSet;
import com.google.registry.proto.extension.sets.HeaderExtensionSet;
import com.google.schema.core.values.Defaults;
import com.google.schema.core.wire.types.Entries;
import com.google.schema.core.wire.types.Metadata;

public final class ConfigSchema {

    public static final Metadata rootTable = new Metadata();

    private static Metadata headerTable = new Metadata();

    public static final Metadata pageTable = new Metadata();

    private static Metadata itemTable = new Metadata();

    public static final Metadata infoTable = new Metadata();

    private static Metadata footerTable = new Metadata();

    // All tables exist before they are filled, so they can refer to each other.
    static {
        ConfigSchema.rootTable
            .add(548, 1, null)
            .add(1051, 2, ConfigSchema.headerTable)
            .add(533, 3, Defaults.of(0L))
            .add(536, 4, Entries.entries)
            .add(539, 5, ExtensionSet.registry)
            .add(533, 6, null)
            .add(539, 7, ConfigSchema.footerTable);

        // Calls run in the order written, which need not follow slot order: headerTable adds slot
        // 8 before slot 7 and has no slot 6, and pageTable below adds slot 2 before slot 1.
        ConfigSchema.headerTable
            .add(548, 1, null)
            .add(1060, 2, null)
            .add(548, 3, null)
            .add(548, 4, null)
            .add(545, 5, null)
            .add(545, 8, null)
            .add(539, 7, HeaderExtensionSet.registry);

        ConfigSchema.pageTable
            .add(1051, 2, ConfigSchema.itemTable)
            .add(1060, 1, null);

        ConfigSchema.itemTable
            .add(548, 1, null)
            .add(545, 2, null);

        ConfigSchema.infoTable
            .add(539, 3, DirectionsLegSchema.legSchema)
            .add(548, 4, null)
            .add(548, 1, null)
            .add(548, 2, null);

        ConfigSchema.footerTable
            .add(539, 1, ConfigSchema.infoTable);
    }
}

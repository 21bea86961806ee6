package com.google.ag.d.a.descriptors;

import com.google.http.cache.proto.schema.FieldConstants;
import com.google.http.cache.proto.schema.Metadata;

/**
 * MAP refers to ENTRY_TABLE before its fields are added; both are completed in the same static
 * block.
 */
public final class MapDescriptors {
    public static final Metadata MAP = new Metadata();
    public static final Metadata ENTRY_TABLE = new Metadata();
    /**
     * The maps engine's event store (EventStore). No file names its fields, so it declares none:
     * what it reads is kept as unknown fields and written back as read.
     */
    public static final Metadata EVENT_STORE_TYPE = new Metadata();

    //Static initializer
    static {
        // The result is discarded, so this descriptor is never reachable.
        new Metadata();
        // Register the fields of each descriptor
        MAP.addField(532, 1, null).addField(1051, 2, ENTRY_TABLE).addField(532, 3, null);

        // Field 7 is registered between 2 and 3, so the registration order does not follow field
        // numbers.
        ENTRY_TABLE.addField(533, 1, null).addField(541, 2, null).addField(532, 7, null).addField(548, 3, null).addField(548, 4, null).addField(539, 5, FieldTablesC.rootTable).addField(536, 6, FieldConstants.DEFAULT);
    }
}

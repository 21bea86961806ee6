/*
 * Builds metadataSchema at class initialization from three private Metadata plus Metadata from
 * DirectionsStepSchema, DirectionsLegSchema and DirectionsAccessSchema, and the registries of
 * MetadataExtensionSet and BaseExtensionSet. The private ones are created at declaration, so
 * metadataSchema receives non-null objects. Their entries are added in the later statements.
 */
package com.google.maps.places.detail.schema;

import com.google.extensions.core.model.schema.MetadataExtensionSet;
import com.google.maps.directions.schema.DirectionsAccessSchema;
import com.google.maps.directions.schema.DirectionsLegSchema;
import com.google.message.core.schema.types.Metadata;

public final class PlaceMetadataSchema {
  public static final Metadata metadataSchema;
  private static Metadata metadataFlagSchema = new Metadata();
  private static Metadata metadataInfoSchema = new Metadata();
  private static Metadata metadataRefSchema = new Metadata();

  static {
    metadataSchema = new Metadata();
    metadataSchema.addField(548, 1, null).addField(548, 5, null)
        .addField(548, 12, null).addField(536, 10, null).addField(536, 11, null)
        .addField(539, 8, com.google.maps.directions.schema.DirectionsStepSchema.stepDirectionSchema)
        .addField(539, 6, MetadataExtensionSet.registry).addField(539, 13, DirectionsLegSchema
        .legSchema).addField(539, 2, metadataFlagSchema)
        .addField(1051, 3, metadataInfoSchema).addField(539, 4, DirectionsAccessSchema.accessRootSchema)
        .addField(548, 17, null).addField(548, 18, null).addField(539, 19, metadataRefSchema);
    // metadataInfoSchema sits in slot 3 with first argument 1051, unlike the 539 used for every
    // other nested Metadata in metadataSchema.
    metadataInfoSchema.addField(539, 1, com.google.extensions.core.model.schema.BaseExtensionSet.registry)
        .addField(548, 3, null).addField(530, 2, null).addField(533, 4, null);
    metadataFlagSchema.addField(548, 1, null).addField(548,
        2, null).addField(548, 3, null).addField(530, 4, null).addField(530, 5, null);
    metadataRefSchema.addField(536, 1, null).addField(548, 2, null);
  }
}

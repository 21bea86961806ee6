/*
 * Builds placeSchema at class initialization by nesting Metadata from the directions and places
 * packages and two private Metadata. Slot 1 nests placeSchema itself, so the structure refers back
 * to its own root.
 */
package com.google.maps.places.schema;

import com.google.maps.directions.schema.DirectionsLegSchema;
import com.google.maps.directions.schema.DirectionsRouteSchema;
import com.google.message.core.schema.types.Metadata;
import com.google.message.core.value.DefaultValues;

public final class PlaceSchema {
  public static final Metadata placeSchema;
  private static Metadata placeIdSchema;
  /**
   * Created at declaration, so slot 18 gets a non-null object before its two entries are added at
   * the end of the static block.
   */
  private static Metadata placeNameSchema = new Metadata();

  static {
    // placeIdSchema is not created at declaration, so it must be assigned before slot 15 nests it.
    placeIdSchema = new Metadata();
    placeIdSchema.addField(548, 1, null);
    placeSchema = new Metadata();
    // placeSchema is already assigned when this chain runs, so the self-reference in slot 1 is the
    // same object, not null.
    placeSchema.addField(539, 2, DirectionsLegSchema.legSchema)
        .addField(536, 14, null).addField(548, 10, null)
        .addField(539, 12, com.google.maps.places.detail.schema.PlaceMetadataSchema.metadataSchema)
        .addField(539, 15, placeIdSchema).addField(539, 8, DirectionsRouteSchema.routeSchema)
        .addField(539, 5, com.google.maps.places.detail.schema.PlaceLinkSchema.linkSchema)
        .addField(539, 6, com.google.maps.directions.schema.DirectionsOptionsSchema.optionsRootSchema)
        .addField(542, 11, DefaultValues.ofLong(1L)).addField(1053, 19, null).addField(539, 13, PlaceDetailSchema.detailSchema)
        .addField(1051, 16, PlaceExtraSchema.extraSchema).addField(548, 17, null).addField(1051, 18, placeNameSchema)
        .addField(539, 1, placeSchema);

    placeNameSchema.addField(542, 1, null).addField(548, 2, null);
  }
}

/*
 * Builds linkSchema from two private Metadata that are created at declaration and filled after
 * linkSchema references them. linkSubSchema nests DirectionsOptionsSchema.optionsRootSchema with
 * first argument 1051.
 */
package com.google.maps.places.detail.schema;

import com.google.message.core.schema.types.Metadata;

public final class PlaceLinkSchema {
  public static final Metadata linkSchema;
  private static Metadata linkSubSchema = new Metadata();
  private static Metadata linkTimeSchema = new Metadata();

  static {
    linkSchema = new Metadata();
    linkSchema.addField(539, 2, linkSubSchema)
        .addField(539, 3, linkTimeSchema);
    linkSubSchema.addField(1051, 4, com.google.maps.directions.schema.DirectionsOptionsSchema
        .optionsRootSchema);
    linkTimeSchema.addField(1060, 1, null).addField(533, 2, null);
  }
}

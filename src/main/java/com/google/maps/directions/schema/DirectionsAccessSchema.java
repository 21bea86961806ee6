/*
 * Builds, at class initialization, the public accessRootSchema and the private Metadata it nests.
 * Reading DirectionsRegionSchema.regionSchema for slot 9 forces that class to initialize first.
 */
package com.google.maps.directions.schema;

import com.google.message.core.schema.types.Metadata;
import com.google.message.core.value.DefaultValues;

public final class DirectionsAccessSchema {
  public static final Metadata accessRootSchema;
  /**
   * Created at declaration, so slot 11 of accessRootSchema gets a non-null object. Its three
   * entries are added only in the last statement of the static block.
   */
  private static Metadata accessFlagSchema = new Metadata();
  private static Metadata accessSchema;

  static {
    // accessSchema is assigned here, before accessRootSchema is built, because slot 2 nests it and
    // a later assignment would pass null.
    accessSchema = new Metadata();
    accessSchema.addField(542, 1, DefaultValues.ofLong(0L)).addField(532, 2, DefaultValues.ofLong(0L));
    accessRootSchema = new Metadata();
    accessRootSchema.addField(1054, 1, null).addField(539, 2, accessSchema)
        .addField(542, 3, null).addField(1054, 4, null).addField(548, 7, null)
        .addField(542, 8, null).addField(539, 9, DirectionsRegionSchema.regionSchema)
        .addField(1054, 10, null).addField(539, 11, accessFlagSchema).addField(1060,
        12, null).addField(533, 13, null).addField(533, 14, null)
        .addField(533, 15, null);
    accessFlagSchema.addField(536, 1, null).addField(536, 2, null)
        .addField(536, 3, null);
  }
}

/*
 * Builds the public travelSchema and five private Metadata at class initialization.
 * travelLegSchema nests travelRouteSchema, which in turn nests travelSpeedSchema.
 */
package com.google.maps.directions.schema;

import com.google.message.core.schema.types.Metadata;

public final class DirectionsTravelSchema {
  public static final Metadata travelSchema;
  private static Metadata travelFlagSchema;
  private static Metadata travelLegSchema;
  private static Metadata travelModeSchema;
  private static Metadata travelRouteSchema;
  private static Metadata travelSpeedSchema;

  static {
    travelModeSchema = new Metadata();
    travelModeSchema.addField(548, 1, null).addField(548, 2, null);
    travelSchema = new Metadata();
    travelSchema.addField(548, 1, null).addField(530, 2, null).addField(548, 3, null).addField(548, 4, null);
    travelSpeedSchema = new Metadata();
    travelSpeedSchema.addField(542, 1, null).addField(548, 3, null);
    // travelSpeedSchema has to be assigned before this line, since these fields are not created at
    // declaration. Moving it below would nest null in slot 1.
    travelRouteSchema = new Metadata();
    travelRouteSchema.addField(539, 1, travelSpeedSchema).addField(548, 2, null);
    travelLegSchema = new Metadata();
    travelLegSchema.addField(539, 1, travelRouteSchema);
    travelFlagSchema = new Metadata();
    travelFlagSchema.addField(542, 1, null).addField(548, 2, null);
  }
}

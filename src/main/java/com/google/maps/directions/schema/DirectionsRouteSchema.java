/*
 * Builds routeSchema at class initialization by nesting Metadata from TransitRouteSchema,
 * LocationSchema, DirectionsWaypointSchema, DirectionsLocaleSchema and DirectionsCommonSchema.
 * Each of those classes therefore initializes before this one finishes. Slot 19 holds the private
 * routeDetailSchema.
 */
package com.google.maps.directions.schema;

import com.google.message.core.schema.types.FieldType;
import com.google.message.core.schema.types.Metadata;
import com.google.message.core.value.DefaultValues;

public final class DirectionsRouteSchema {
  public static final Metadata routeSchema;
  /**
   * Created at declaration, so slot 19 of routeSchema receives a non-null object. Its single
   * entry, defaulting to 1, is added only after routeSchema is complete.
   */
  private static Metadata routeDetailSchema = new Metadata();

  static {
    routeSchema = new Metadata();
    // Slots 1 and 9 nest a Metadata with the first argument 1051, while the other nested slots use
    // 539. Slots 2, 5 and 7 default to the longs 6, 2 and 2.
    routeSchema.addField(1051, 1, com.google.maps.transit.schema.TransitRouteSchema.stopSchema).addField(542, 2, DefaultValues.ofLong(6L))
        .addField(539, 3, com.google.maps.location.schema.LocationSchema.locationSchema).addField(539, 20, DirectionsWaypointSchema.waypointSchema).addField(533,
        4, null).addField(542, 5, DefaultValues.ofLong(2L)).addField(539, 6, com.google.maps.transit.schema.TransitRouteSchema.legSchema)
        .addField(542, 7, DefaultValues.ofLong(2L)).addField(539, 8, com.google.maps.transit.schema.TransitRouteSchema.summarySchema).addField(1051,
        9, com.google.maps.transit.schema.TransitRouteSchema.stopTimeSchema).addField(548, 21, null).addField(548, 13, null).addField(536, 12, null)
        .addField(536, 14, FieldType.valueType).addField(539, 15, DirectionsLocaleSchema.localeSchema).addField(536, 16, FieldType.valueType).addField(536,
        17, FieldType.valueType).addField(536, 18, FieldType.valueType).addField(539, 19, routeDetailSchema).addField(536, 22, FieldType.valueType)
        .addField(533, 23, null).addField(539, 24, DirectionsCommonSchema.commonSchema);
    routeDetailSchema.addField(542, 1, DefaultValues.ofLong(1L));
  }
}

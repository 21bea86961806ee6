/*
 * Builds four public and ten private Metadata at class initialization, pulling in
 * DirectionsStepSchema, DirectionsTravelSchema and RoutingSchema. Private Metadata created at
 * declaration can be nested before their entries are added. The others must be assigned before the
 * statement that nests them. legSchema nests seven private Metadata plus
 * RoutingSchema.routeSchema.
 */
package com.google.maps.transit.schema;

import com.google.maps.directions.schema.DirectionsStepSchema;
import com.google.maps.directions.schema.DirectionsTravelSchema;
import com.google.message.core.schema.types.FieldType;
import com.google.message.core.schema.types.Metadata;
import com.google.message.core.value.DefaultValues;

public final class TransitRouteSchema {
  public static final Metadata legSchema;
  private static Metadata routeIndexSchema;
  public static final Metadata stopSchema;
  public static final Metadata stopTimeSchema;
  public static final Metadata summarySchema;
  /**
   * calendarSchema, frequencySchema, serviceSchema, shapeSchema and timeWindowSchema exist from
   * declaration. legSchema therefore receives non-null objects for slots 22, 20, 1, 2 and 17,
   * although their entries are added only after it is built.
   */
  private static Metadata calendarSchema = new Metadata();
  /**
   * Not created at declaration, so it must be assigned before shapeSchema's slot 5 entry nests it.
   */
  private static Metadata fareSchema;
  private static Metadata frequencySchema = new Metadata();
  private static Metadata headwaySchema;
  private static Metadata segmentSchema;
  private static Metadata serviceSchema = new Metadata();
  private static Metadata shapeSchema = new Metadata();
  private static Metadata timeWindowSchema = new Metadata();
  private static Metadata transferSchema;

  static {
    routeIndexSchema = new Metadata();
    routeIndexSchema.addField(533, 1, null).addField(548, 2, null)
        .addField(542, 3, DefaultValues.ofLong(2L));
    // Nests DirectionsStepSchema.stepSchema in slot 3 and DirectionsTravelSchema.travelSchema in
    // slot 7. Slots 5 and 6 default to 4 and 0.
    stopSchema = new Metadata();
    stopSchema.addField(548, 1, null).addField(548,
        2, null).addField(539, 3, DirectionsStepSchema.stepSchema).addField(548, 12,
        null).addField(548, 4, null).addField(542, 5, DefaultValues.ofLong(4L))
        .addField(542, 6, DefaultValues.ofLong(0L)).addField(539, 7, DirectionsTravelSchema.travelSchema)
        .addField(548, 8, null).addField(536, 9, null).addField(548, 13, null).addField(536, 11, FieldType.valueType)
        .addField(548, 14, null);
    stopTimeSchema = new Metadata();
    // Nests DirectionsStepSchema.stepSchema in slot 2, the same Metadata object that stopSchema
    // nests in slot 3.
    stopTimeSchema.addField(533, 1, null).addField(539, 2, DirectionsStepSchema.stepSchema)
        .addField(548, 3, null).addField(530, 4, null).addField(536, 5, FieldType.valueType);
    // headwaySchema and transferSchema are assigned before legSchema because it nests them in
    // slots 11 and 19. Building legSchema first would nest null.
    headwaySchema = new Metadata();
    headwaySchema.addField(542, 1, DefaultValues.ofLong(0L));
    transferSchema = new Metadata();
    // transferSchema slot 1 defaults to 0 and slot 2 to 1. Slot 3 has no default.
    transferSchema.addField(542, 1, DefaultValues.ofLong(0L)).addField(542, 2, DefaultValues.ofLong(1L))
        .addField(531, 3, null);
    // Slot 6 reads RoutingSchema.routeSchema, which initializes RoutingSchema if it has not run
    // yet. Slot 9 defaults to 2.
    legSchema = new Metadata();
    legSchema.addField(539, 1, serviceSchema).addField(539, 2, shapeSchema)
        .addField(536, 7, null).addField(536, 3, FieldType.altValueType)
        .addField(536, 4, FieldType.altValueType).addField(536, 5, FieldType.valueType)
        .addField(539, 6, com.google.maps.routing.schema.RoutingSchema.routeSchema)
        .addField(536, 8, FieldType.valueType).addField(536, 21, FieldType.valueType)
        .addField(539, 22, calendarSchema).addField(542, 9, DefaultValues.ofLong(2L))
        .addField(536, 10, FieldType.valueType).addField(539, 11, headwaySchema)
        .addField(536, 12, FieldType.altValueType).addField(536, 13, FieldType.altValueType)
        .addField(536, 14, FieldType.valueType).addField(1045, 15, null).addField(536,
        16, FieldType.valueType).addField(539, 17, timeWindowSchema)
        .addField(539, 19, transferSchema).addField(539, 20, frequencySchema)
        .addField(536, 24, FieldType.valueType);
    // summarySchema nests nothing. Only slot 1 carries a long default, 0.
    summarySchema = new Metadata();
    summarySchema.addField(542, 1, DefaultValues.ofLong(0L))
        .addField(536, 2, null).addField(536, 3, FieldType.valueType)
        .addField(1045, 4, null).addField(1045, 5, null).addField(536, 6, null);
    // Assigned here, before the shapeSchema statement further down reads it for slot 5.
    fareSchema = new Metadata();
    fareSchema.addField(547, 1, null);
    frequencySchema.addField(542, 1, DefaultValues.ofLong(6L)).addField(542, 2, DefaultValues.ofLong(1L))
        .addField(536, 3, FieldType.altValueType);
    timeWindowSchema.addField(1054, 1, null).addField(536, 2,
        FieldType.altValueType).addField(1054, 3, null).addField(542, 4, DefaultValues.ofLong(0L));
    // serviceSchema defaults: slot 1 to 1000, slots 2 and 5 to 1, and slots 4 and 8 to 0.
    serviceSchema.addField(542, 1, DefaultValues.ofLong(1000L)).addField(542, 2, DefaultValues.ofLong(1L)).addField(531,
        3, null).addField(542, 4, DefaultValues.ofLong(0L)).addField(542, 5, DefaultValues.ofLong(1L))
        .addField(536, 6, FieldType.valueType).addField(1054, 7, null)
        .addField(542, 8, DefaultValues.ofLong(0L));
    calendarSchema.addField(547, 1, null).addField(533, 2, null);
    shapeSchema.addField(536, 1, null).addField(536, 2, null)
        .addField(542, 20, DefaultValues.ofLong(1L)).addField(536, 3, FieldType.altValueType)
        .addField(536, 4, FieldType.altValueType).addField(539, 5, fareSchema);
    // Built last because it nests both stopSchema and legSchema, which must already be assigned
    // when this runs.
    segmentSchema = new Metadata();
    segmentSchema.addField(1051, 1, stopSchema).addField(533, 2, null)
        .addField(542, 3, null).addField(539, 4, legSchema);
  }
}

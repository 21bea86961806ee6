/*
 * Builds legSchema at class initialization. Slots 3 and 4 nest Metadata from LocationSchema and
 * DirectionsStepSchema, so those classes initialize first. Only slot 7 passes FieldType.valueType
 * instead of null.
 */
package com.google.maps.directions.schema;

import com.google.message.core.schema.types.FieldType;
import com.google.message.core.schema.types.Metadata;

public final class DirectionsLegSchema {
  public static final Metadata legSchema;

  static {
    legSchema = new Metadata();
    legSchema.addField(548, 1, null).addField(542, 9, null).addField(548, 2, null)
        .addField(539, 3, com.google.maps.location.schema.LocationSchema.locationSchema).addField(539, 4, DirectionsStepSchema.stepSchema)
        .addField(542, 5, null).addField(536, 6, null).addField(536, 7, FieldType.valueType);
  }
}

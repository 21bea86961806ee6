/*
 * Builds waypointSchema. Slot 1 nests DirectionsStepSchema.stepSummarySchema, forcing that class
 * to initialize first.
 */
package com.google.maps.directions.schema;

import com.google.message.core.schema.types.Metadata;

public final class DirectionsWaypointSchema {
  public static final Metadata waypointSchema;

  static {
    waypointSchema = new Metadata();
    waypointSchema.addField(1051, 1, DirectionsStepSchema.stepSummarySchema)
        .addField(536, 2, null);
  }
}

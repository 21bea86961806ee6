/*
 * Builds four Metadata at class initialization. stepDirectionSchema nests stepSchema in both of
 * its slots, and stepSummarySchema nests the private stepFlagSchema in both of its slots.
 */
package com.google.maps.directions.schema;

import com.google.message.core.schema.types.Metadata;

public final class DirectionsStepSchema {
  public static final Metadata stepDirectionSchema;
  public static final Metadata stepSchema;
  public static final Metadata stepSummarySchema;
  private static Metadata stepFlagSchema;

  static {
    stepSchema = new Metadata();
    stepSchema.addField(529, 3, null).addField(529, 4, null);
    // stepSchema must already be assigned here because none of these fields is created at
    // declaration. Reordering the statements would nest null.
    stepDirectionSchema = new Metadata();
    stepDirectionSchema.addField(539, 3, stepSchema).addField(539, 4, stepSchema);
    stepFlagSchema = new Metadata();
    stepFlagSchema.addField(533, 1, null).addField(533, 2, null);
    stepSummarySchema = new Metadata();
    stepSummarySchema.addField(539, 1, stepFlagSchema).addField(539, 2, stepFlagSchema);
  }
}

/*
 * Builds optionsRootSchema at class initialization. Slot 1 nests the private optionsSchema and
 * slot 2 nests DirectionsStepSchema.stepSchema.
 */
package com.google.maps.directions.schema;

import com.google.message.core.schema.types.Metadata;
import com.google.message.core.value.DefaultValues;

public final class DirectionsOptionsSchema {
  public static final Metadata optionsRootSchema;
  private static Metadata optionsSchema;

  static {
    // optionsSchema is not created at declaration, so it must be assigned and filled here. If this
    // came after the root schema, slot 1 would receive null.
    optionsSchema = new Metadata();
    optionsSchema.addField(542, 4, DefaultValues.ofLong(0L)).addField(533, 1, null)
        .addField(533, 2, null).addField(533, 3, null);
    optionsRootSchema = new Metadata();
    optionsRootSchema.addField(539, 1, optionsSchema)
        .addField(539, 2, DirectionsStepSchema.stepSchema).addField(548, 3, null)
        .addField(548, 4, null).addField(536, 7, null).addField(533, 8, null)
        .addField(536, 9, null).addField(548, 10, null).addField(542, 11, DefaultValues.ofLong(0L))
        .addField(542, 12, null);
  }
}

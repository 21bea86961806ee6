/*
 * Builds stepSchema at class initialization. It nests four private Metadata in slots 2 to 5, each
 * with first argument 1051. Every nested Metadata is created and filled first, since none is
 * created at declaration.
 */
package com.google.maps.routing.schema;

import com.google.message.core.schema.types.Metadata;

public final class RoutingTableSchema {
  public static final Metadata stepSchema;
  private static Metadata stepIdSchema;
  private static Metadata stepLegSchema;
  private static Metadata stepModeSchema;
  private static Metadata stepTimeSchema;

  static {
    stepIdSchema = new Metadata();
    // Some first arguments here, such as 292, 279 and 277, appear in no other file shown, and are
    // passed as given.
    stepIdSchema.addField(292, 1, null).addField(548, 2, null);
    stepTimeSchema = new Metadata();
    stepTimeSchema.addField(533, 2, null).addField(1045, 3, null)
        .addField(533, 4, null).addField(533, 16, null);
    stepModeSchema = new Metadata();
    stepModeSchema.addField(547, 1, null)
        .addField(533, 2, null).addField(533, 3, null);
    stepLegSchema = new Metadata();
    stepLegSchema.addField(279, 1, null).addField(279, 2, null)
        .addField(547, 3, null).addField(547, 4, null)
        .addField(1045, 5, null).addField(1045, 6, null);
    stepSchema = new Metadata();
    stepSchema.addField(277, 1, null)
        .addField(1051, 2, stepTimeSchema).addField(1051, 3, stepModeSchema)
        .addField(1051, 4, stepLegSchema).addField(1051, 5, stepIdSchema);
  }
}

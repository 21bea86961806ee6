/*
 * Builds unitsLengthSchema (three entries) and unitsTimeSchema (one entry), and a private
 * unitsSchema that nests both.
 */
package com.google.maps.directions.schema;

import com.google.message.core.schema.types.Metadata;

public final class DirectionsUnitsSchema {
  public static final Metadata unitsLengthSchema = new Metadata();
  public static final Metadata unitsTimeSchema = new Metadata();
  private static Metadata unitsSchema;

  static {
    unitsSchema = new Metadata();
    // Both nested objects exist from declaration, so they are non-null here even though their
    // entries are added on the next lines.
    unitsSchema.addField(539, 1, unitsLengthSchema).addField(539, 2, unitsTimeSchema);
    unitsLengthSchema.addField(548, 1, null).addField(548, 2, null).addField(548, 3, null);
    unitsTimeSchema.addField(548, 1, null);
  }
}

/*
 * Builds commonSchema at class initialization: two entries, with no defaults and no nested
 * Metadata.
 */
package com.google.maps.directions.schema;

import com.google.message.core.schema.types.Metadata;

public final class DirectionsCommonSchema {
  public static final Metadata commonSchema;

  static {
    commonSchema = new Metadata();
    commonSchema.addField(542, 1, null).addField(548, 2, null);
  }
}

/*
 * Builds regionSchema at class initialization. Two of its three entries carry long defaults: 1 for
 * slot 2 and 0 for slot 3.
 */
package com.google.maps.directions.schema;

import com.google.message.core.schema.types.Metadata;
import com.google.message.core.value.DefaultValues;

public final class DirectionsRegionSchema {
  public static final Metadata regionSchema;

  static {
    regionSchema = new Metadata();
    regionSchema.addField(548, 1, null).addField(533, 2, DefaultValues.ofLong(1L))
        .addField(542, 3, DefaultValues.ofLong(0L));
  }
}

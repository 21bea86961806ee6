/*
 * Builds routeSchema at class initialization with seventeen entries, most carrying a long default
 * or FieldType.valueType. It also builds a private one-entry fallbackSchema whose slot 1 defaults
 * to 0.
 */
package com.google.maps.routing.schema;

import com.google.message.core.schema.types.FieldType;
import com.google.message.core.schema.types.Metadata;
import com.google.message.core.value.DefaultValues;

public final class RoutingSchema {
  public static final Metadata routeSchema;
  private static Metadata fallbackSchema;

  static {
    routeSchema = new Metadata();
    // Slot 12 is the only entry passing null, and slot 9 passes a string literal rather than a
    // DefaultValues object. Slot 20 has the only negative default, -1.
    routeSchema.addField(536, 1, FieldType.valueType).addField(533, 2, DefaultValues.ofLong(0L))
        .addField(533, 3, DefaultValues.ofLong(0L)).addField(533, 7, DefaultValues.ofLong(0L)).addField(536, 4, FieldType.valueType)
        .addField(536, 5, FieldType.valueType).addField(542, 6, DefaultValues.ofLong(6L))
        .addField(542, 8, DefaultValues.ofLong(0L)).addField(536, 13, FieldType.valueType).addField(536, 14,
            FieldType.valueType)
        .addField(548, 9, "").addField(536, 17, FieldType.valueType).addField(536, 18,
            FieldType.valueType).addField(536, 12, null).addField(536, 16,
            FieldType.valueType).addField(536, 19, FieldType.valueType)
        .addField(533, 20, DefaultValues.ofLong(-1L));

    fallbackSchema = new Metadata();
    fallbackSchema.addField(533, 1, DefaultValues.ofLong(0L));
  }
}

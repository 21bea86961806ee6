/*
 * Builds detailSchema at class initialization. It nests four private Metadata in slots 18, 12, 21
 * and 22. Those four exist from declaration, so detailSchema gets non-null objects, and their
 * entries are added after detailSchema is built.
 */
package com.google.maps.places.schema;

import com.google.message.core.schema.types.FieldType;
import com.google.message.core.schema.types.Metadata;

public final class PlaceDetailSchema {
  public static final Metadata detailSchema;
  private static Metadata addressSchema = new Metadata();
  private static Metadata hoursSchema = new Metadata();
  private static Metadata photoSchema = new Metadata();
  private static Metadata reviewSchema = new Metadata();

  static {
    detailSchema = new Metadata();
    // Slot 15 is the only entry given FieldType.altValueType. Every other entry passes null,
    // except the four nested slots.
    detailSchema.addField(548, 2, null).addField(536, 4, null)
        .addField(536, 19, null).addField(539, 18, addressSchema)
        .addField(536, 15, FieldType.altValueType).addField(548, 11, null)
        .addField(536, 14, null).addField(536, 17, null)
        .addField(536, 3, null).addField(536, 16, null).addField(539, 12, hoursSchema)
        .addField(536, 1, null).addField(536, 9, null).addField(539, 21, reviewSchema)
        .addField(539, 22, photoSchema);
    addressSchema.addField(536, 2, null).addField(536, 3, null);
    hoursSchema.addField(536, 1, null).addField(536, 2, null)
        .addField(536, 3, null).addField(536, 4, null);
    reviewSchema.addField(536, 1, null).addField(536, 2, null);
    photoSchema.addField(536, 1, null).addField(542, 2, null)
        .addField(536, 3, null).addField(536, 4, null);
  }
}

package com.google.maps.fieldtables;

import com.google.maps.places.schema.PlaceSchema;
import com.google.serialization.core.descriptor.fields.Metadata;
import com.google.serialization.core.descriptor.fields.OptionSet;
import com.google.serialization.core.util.Longs;

/**
 * Descriptors for the transit field set.
 */
public final class TransitFieldSet {
  private static Metadata nestedDescriptor = new Metadata();
  /**
   * Tags are listed 1, 2, 3, 4, 6, 5, 7, 8, so the entry order here does not follow tag order.
   */
  public static final Metadata rootDescriptor = new Metadata();

  static {
    // Each entry is (field type, tag, default value or nested descriptor).
    rootDescriptor.add(542, 1, Longs.ofLong(0L)).add(548, 2, null).add(533, 3, null).add(1051, 4, nestedDescriptor).add(539, 6, StepFieldSet.rootDescriptor).add(1045, 5, null).add(536, 7, OptionSet.primaryDefault).add(539, 8, PlaceSchema.placeSchema);
    // This descriptor is passed into rootDescriptor above before its own entries are added. That
    // works only because the field initializer created the object before this static block ran.
    nestedDescriptor.add(292, 1, null).add(548, 2, null);
  }
}

package com.google.maps.fieldtables;

import com.google.serialization.core.descriptor.fields.Metadata;

/**
 * Descriptors for the simple field set.
 */
public final class SimpleFieldSet {
  /**
   * This object is created before the static block, which is why rootDescriptor can reference it
   * before its entries are added.
   */
  private static Metadata nestedDescriptor = new Metadata();
  public static final Metadata rootDescriptor = new Metadata();

  static {
    // Each entry is (field type, tag, default value or nested descriptor).
    rootDescriptor.add(286, 1, null).add(1051, 2, nestedDescriptor);
    // These are the same two entries as TransitFieldSet's nested descriptor, but kept in a
    // separate object.
    nestedDescriptor.add(292, 1, null).add(548, 2, null);
  }
}

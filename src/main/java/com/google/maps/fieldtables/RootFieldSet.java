package com.google.maps.fieldtables;

import com.google.serialization.core.descriptor.fields.Metadata;
import com.google.serialization.core.util.Longs;

/**
 * Descriptors for the root field set.
 */
public final class RootFieldSet {
  /**
   * Populated once by the static block below; its entries are not available before this class has
   * been initialized.
   */
  public static final Metadata rootDescriptor = new Metadata();

  static {
    // Each entry is (field type, tag, default value or nested descriptor).
    rootDescriptor.add(536, 1, null).add(542, 2, Longs.ofLong(1L)).add(536, 3, null).add(536, 6, null).add(542, 7, null).add(536, 8, null).add(536, 9, null).add(533, 10, Longs.ofLong(-1L));
  }
}

/*
 * Assembles a descriptor that links the roots of the alternative, transit, fare and root sets and
 * five route descriptors under one chain. Referencing those static fields triggers the owning
 * classes' static initialization before this chain runs.
 */
package com.google.maps.fieldtables;

import com.google.serialization.core.descriptor.fields.Metadata;
import com.google.serialization.core.descriptor.fields.OptionSet;
import com.google.serialization.core.util.Longs;

/**
 * Descriptors for the leg field set.
 */
public final class LegFieldSet {
  /**
   * LocationFieldSet nests this descriptor under its tags 1 and 7 through 10.
   */
  public static final Metadata rootDescriptor = new Metadata();

  static {
    // Each entry is (field type, tag, default value or nested descriptor).
    rootDescriptor.add(1051, 1, AlternativeFieldSet.rootDescriptor).add(1051, 2, TransitFieldSet.rootDescriptor).add(539, 3, FareFieldSet.rootDescriptor).add(531, 21, null).add(539, 20, RootFieldSet.rootDescriptor).add(542, 4, Longs.ofLong(0L)).add(1054, 10, null).add(539, 5, RouteFieldSet.rootDescriptor).add(539, 6, RouteFieldSet.secondaryDescriptor).add(539, 9, RouteFieldSet.legField9Descriptor).add(539, 11, RouteFieldSet.legField11Descriptor).add(539, 12, RouteFieldSet.legField12Descriptor).add(539, 18, RouteFieldSet.legField18Descriptor).add(548, 7, null).add(532, 8, null).add(533, 13, Longs.ofLong(0L)).add(536, 14, OptionSet.primaryDefault).add(536, 15, null).add(536, 16, null).add(547, 17, null).add(536, 19, OptionSet.primaryDefault);
  }
}

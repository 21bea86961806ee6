/*
 * Builds a tree of field descriptors in one static initializer: rootDescriptor nests six entries,
 * some defined here and some taken from TagSet and AuxSet. Every Metadata object is created by a
 * field initializer before the static block runs and is filled afterward. So a descriptor can be
 * linked into a parent before its own entries are added, and moving a declaration below the static
 * block would leave it null.
 */
package com.google.maps.fieldtables;

import com.google.extension.proto.schema.sets.SharedExtensionSet;
import com.google.maps.tags.schema.AuxSet;
import com.google.maps.tags.schema.TagSet;
import com.google.serialization.core.descriptor.fields.Metadata;
import com.google.serialization.core.util.Longs;

/**
 * Descriptors for the alternative field set.
 */
public final class AlternativeFieldSet {
  private static Metadata rootField5Descriptor = new Metadata();
  private static Metadata rootField6Descriptor = new Metadata();
  private static Metadata rootField3Descriptor = new Metadata();
  /**
   * LegFieldSet nests this descriptor under its tag 1.
   */
  public static final Metadata rootDescriptor = new Metadata();
  public static final Metadata secondaryDescriptor = new Metadata();
  /**
   * Reused three times: under tags 1 and 2 of rootField3Descriptor and under tag 1 of
   * secondaryDescriptor.
   */
  public static final Metadata tertiaryDescriptor = new Metadata();

  static {
    // Each entry is (field type, tag, default value or nested descriptor).
    rootDescriptor.add(539, 1, TagSet.tagDescriptor).add(539, 6, rootField6Descriptor).add(539, 8, AuxSet.auxDescriptor).add(539, 3, rootField3Descriptor).add(539, 4, secondaryDescriptor).add(539, 5, rootField5Descriptor);
    rootField5Descriptor.add(548, 1, null).add(548, 2, null).add(548, 3, null);
    rootField6Descriptor.add(533, 1, null).add(533, 2, null);
    rootField3Descriptor.add(539, 1, tertiaryDescriptor).add(539, 2, tertiaryDescriptor).add(533, 3, null);
    // Tags 3 to 6 all point at SharedExtensionSet.registry, tag 4 under field type 1051 and the
    // rest under 539; tag 8 alone carries a numeric default, 17.
    secondaryDescriptor.add(541, 2, null).add(541, 7, null).add(541, 8, Longs.ofLong(17L)).add(539, 1, tertiaryDescriptor).add(539, 3, SharedExtensionSet.registry).add(1051, 4, SharedExtensionSet.registry).add(539, 5, SharedExtensionSet.registry).add(539, 6, SharedExtensionSet.registry);
    tertiaryDescriptor.add(285, 1, null).add(285, 2, null);
  }
}

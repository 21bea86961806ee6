/*
 * Describes the step tree that TransitFieldSet nests at its tag 6. rootDescriptor nests three
 * private descriptors under field type 1051. Those descriptors draw on external extension
 * registries and schemas, not on other field sets in this package.
 */
package com.google.maps.fieldtables;

import com.google.ads.schema.empty.EmptySchema;
import com.google.extension.proto.schema.sets.DetailExtensionSet;
import com.google.extension.proto.schema.sets.SegmentExtensionSet;
import com.google.extension.proto.schema.sets.SharedExtensionSet;
import com.google.serialization.core.descriptor.fields.Metadata;
import com.google.serialization.core.util.Longs;

/**
 * Descriptors for the step field set.
 */
public final class StepFieldSet {
  private static Metadata rootField1Descriptor = new Metadata();
  private static Metadata rootField2Descriptor = new Metadata();
  private static Metadata rootField4Descriptor = new Metadata();
  public static final Metadata rootDescriptor = new Metadata();

  static {
    // Each entry is (field type, tag, default value or nested descriptor).
    rootDescriptor.add(1051, 1, rootField1Descriptor).add(1051, 2, rootField2Descriptor).add(1054, 3, null).add(1051, 4, rootField4Descriptor);
    // Tag 1 is the only entry in these sets with field type 283, and it points at
    // SharedExtensionSet.registry; tags 9, 10 and 11 are placed between lower tags in the chain.
    rootField1Descriptor.add(283, 1, SharedExtensionSet.registry).add(533, 9, null).add(533, 10, null).add(542, 2, null).add(542, 11, null).add(541, 3, null).add(548, 4, null).add(541, 5, Longs.ofLong(-16777216L)).add(539, 6, DetailExtensionSet.registry).add(536, 7, null).add(539, 8, EmptySchema.schema);
    rootField2Descriptor.add(539, 1, SegmentExtensionSet.registry).add(547, 5, null).add(541, 2, null).add(530, 3, Longs.ofLong(1065353216L)).add(536, 4, null);
    // Shares SharedExtensionSet.registry with rootField1Descriptor and gives tag 4 the same
    // default that rootField2Descriptor gives tag 3.
    rootField4Descriptor.add(539, 1, SharedExtensionSet.registry).add(530, 2, null).add(541, 3, null).add(530, 4, Longs.ofLong(1065353216L)).add(541, 5, null);
  }
}

package com.google.maps.fieldtables;

import com.google.ads.schema.simple.SimpleSchema;
import com.google.platform.proto.schema.sets.ProtoSet;
import com.google.serialization.core.descriptor.fields.Metadata;
import com.google.serialization.core.util.Longs;

/**
 * Descriptors for the fare field set.
 */
public final class FareFieldSet {
  /**
   * Tag 1 is absent and tag 14 is listed fourth, so neither tag order nor tag continuity can be
   * assumed.
   */
  public static final Metadata rootDescriptor = new Metadata();

  static {
    // Each entry is (field type, tag, default value or nested descriptor).
    rootDescriptor.add(548, 2, null).add(548, 3, null).add(536, 4, null).add(539, 14, ProtoSet.protoDescriptor).add(542, 5, Longs.ofLong(0L)).add(1051, 12, SimpleFieldSet.rootDescriptor).add(539, 7, SimpleSchema.schema).add(1042, 9, null).add(1042, 10, null).add(541, 13, null).add(548, 15, null);
  }
}

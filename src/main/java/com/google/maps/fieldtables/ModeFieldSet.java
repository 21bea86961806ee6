/*
 * Defines three linked descriptors: secondaryDescriptor holds rootDescriptor as its one nested
 * entry, and tertiaryDescriptor does the same for a private item descriptor, which in turn nests a
 * three-entry descriptor at tag 4.
 */
package com.google.maps.fieldtables;

import com.google.maps.tags.schema.TagSet;
import com.google.serialization.core.descriptor.fields.Metadata;

/**
 * Descriptors for the mode field set.
 */
public final class ModeFieldSet {
  private static Metadata tertiaryItemField4Descriptor = new Metadata();
  private static Metadata tertiaryItemDescriptor = new Metadata();
  public static final Metadata rootDescriptor = new Metadata();
  public static final Metadata secondaryDescriptor = new Metadata();
  public static final Metadata tertiaryDescriptor = new Metadata();

  static {
    // Each entry is (field type, tag, default value or nested descriptor).
    rootDescriptor.add(548, 1, null).add(539, 2, TagSet.tagDescriptor).add(533, 3, null).add(1045, 4, null);
    secondaryDescriptor.add(1051, 1, rootDescriptor);
    tertiaryItemField4Descriptor.add(548, 1, null).add(533, 2, null).add(533, 3, null);
    // Tag 4 is added before tag 3, so chains here are not kept in tag order; scan the whole chain
    // before adding a tag.
    tertiaryItemDescriptor.add(548, 1, null).add(539, 2, TagSet.tagDescriptor).add(539, 4, tertiaryItemField4Descriptor).add(533, 3, null);
    tertiaryDescriptor.add(1051, 1, tertiaryItemDescriptor);
  }
}

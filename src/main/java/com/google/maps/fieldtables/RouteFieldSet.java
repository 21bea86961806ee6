/*
 * Holds the largest descriptor trees: rootDescriptor with four private nested descriptors, a wide
 * secondaryDescriptor with five of its own, and four small legField descriptors for LegFieldSet.
 * secondaryDescriptor links back to rootDescriptor through two of its private children.
 * LegFieldSet and LocationFieldSet both use rootDescriptor, secondaryDescriptor and
 * legField11Descriptor.
 */
package com.google.maps.fieldtables;

import com.google.serialization.core.descriptor.fields.Metadata;
import com.google.serialization.core.descriptor.fields.OptionSet;
import com.google.serialization.core.util.Longs;

/**
 * Descriptors for the route field set.
 */
public final class RouteFieldSet {
  private static Metadata rootField2Descriptor = new Metadata();
  private static Metadata rootField3Descriptor = new Metadata();
  private static Metadata rootField7Descriptor = new Metadata();
  private static Metadata rootField8Descriptor = new Metadata();
  private static Metadata secondaryField26Descriptor = new Metadata();
  private static Metadata secondaryField20Descriptor = new Metadata();
  private static Metadata secondaryField19Descriptor = new Metadata();
  private static Metadata secondaryField37Descriptor = new Metadata();
  private static Metadata secondaryField30Descriptor = new Metadata();
  /**
   * Each legField descriptor is named for the LegFieldSet tag that nests it: 9, 11, 12 and 18.
   */
  public static final Metadata legField9Descriptor = new Metadata();
  public static final Metadata legField11Descriptor = new Metadata();
  public static final Metadata legField12Descriptor = new Metadata();
  public static final Metadata legField18Descriptor = new Metadata();
  /**
   * Also nested by secondaryField19Descriptor at tag 4 and by secondaryField20Descriptor at tag 3.
   */
  public static final Metadata rootDescriptor = new Metadata();
  public static final Metadata secondaryDescriptor = new Metadata();

  static {
    // Each entry is (field type, tag, default value or nested descriptor).
    rootDescriptor.add(542, 1, Longs.ofLong(0L)).add(539, 2, rootField2Descriptor).add(539, 3, rootField3Descriptor).add(539, 7, rootField7Descriptor).add(539, 8, rootField8Descriptor).add(536, 4, OptionSet.primaryDefault).add(530, 5, Longs.ofLong(1065353216L)).add(536, 6, null);
    // Field initializers already created rootField2Descriptor through rootField8Descriptor, so the
    // root chain above could link them before these lines fill them in.
    rootField2Descriptor.add(536, 1, null).add(533, 2, Longs.ofLong(256L));
    // Only tags 1 to 4 carry plain numeric defaults here: 88, 120, 12 and 1.
    rootField3Descriptor.add(533, 1, Longs.ofLong(88L)).add(533, 2, Longs.ofLong(120L)).add(533, 3, Longs.ofLong(12L)).add(533, 4, Longs.ofLong(1L)).add(536, 5, OptionSet.secondaryDefault).add(542, 6, Longs.ofLong(0L));
    rootField7Descriptor.add(536, 1, null).add(533, 2, null).add(533, 3, Longs.ofLong(256L));
    rootField8Descriptor.add(1054, 1, null);
    secondaryField37Descriptor.add(533, 1, Longs.ofLong(1L)).add(533, 2, Longs.ofLong(1L)).add(533, 3, Longs.ofLong(1L)).add(533, 4, Longs.ofLong(1L));
    secondaryField30Descriptor.add(530, 1, Longs.ofLong(1065353216L));
    // Tags 2 and 3 use field type 529, which no other descriptor in these sets uses.
    legField9Descriptor.add(542, 1, null).add(529, 2, null).add(529, 3, null).add(533, 4, null).add(548, 5, null).add(548, 6, null).add(548, 7, null);
    legField11Descriptor.add(542, 1, Longs.ofLong(0L)).add(536, 2, OptionSet.secondaryDefault);
    // Starts like legField11Descriptor but defaults tag 2 to OptionSet.primaryDefault instead of
    // secondaryDefault, and adds a third entry.
    legField12Descriptor.add(542, 1, Longs.ofLong(0L)).add(536, 2, OptionSet.primaryDefault).add(530, 3, Longs.ofLong(1065353216L));
    legField18Descriptor.add(536, 1, null);
    // Entries are out of tag order, for example 28 follows 1 and 44 follows 2, and the tags run up
    // to 45 and then resume in a block starting at 1000, so search the full chain before adding a
    // tag. Five entries nest private descriptors: tags 19, 20, 26, 30 and 37.
    secondaryDescriptor.add(542, 1, Longs.ofLong(0L)).add(542, 28, Longs.ofLong(0L)).add(533, 2, null).add(542, 44, null).add(536, 4, OptionSet.primaryDefault).add(536, 24, OptionSet.primaryDefault).add(536, 5, OptionSet.primaryDefault).add(536, 43, null).add(536, 6, OptionSet.secondaryDefault).add(539, 37, secondaryField37Descriptor).add(536, 7, OptionSet.primaryDefault).add(542, 8, Longs.ofLong(0L)).add(542, 16, Longs.ofLong(0L)).add(536, 9, OptionSet.primaryDefault).add(536, 10, OptionSet.primaryDefault).add(542, 11, Longs.ofLong(0L)).add(536, 12, OptionSet.secondaryDefault).add(536, 13, OptionSet.secondaryDefault).add(536, 14, OptionSet.primaryDefault).add(536, 15, OptionSet.primaryDefault).add(536, 17, OptionSet.primaryDefault).add(536, 18, OptionSet.secondaryDefault).add(539, 19, secondaryField19Descriptor).add(539, 20, secondaryField20Descriptor).add(536, 21, OptionSet.primaryDefault).add(1045, 22, null).add(536, 23, OptionSet.secondaryDefault).add(536, 25, OptionSet.primaryDefault).add(539, 26, secondaryField26Descriptor).add(536, 27, OptionSet.primaryDefault).add(536, 29, OptionSet.primaryDefault).add(539, 30, secondaryField30Descriptor).add(1045, 31, null).add(1045, 42, null).add(536, 32, OptionSet.secondaryDefault).add(536, 36, OptionSet.primaryDefault).add(542, 33, Longs.ofLong(0L)).add(536, 34, OptionSet.primaryDefault).add(542, 35, Longs.ofLong(2L)).add(542, 38, Longs.ofLong(1L)).add(536, 40, null).add(1054, 41, null).add(536, 45, OptionSet.primaryDefault).add(536, 1000, OptionSet.secondaryDefault).add(536, 1001, null).add(536, 1002, null).add(533, 1003, null).add(533, 1004, Longs.ofLong(2L)).add(542, 1005, Longs.ofLong(0L)).add(536, 1006, null).add(1045, 1007, null).add(536, 1008, null).add(536, 1010, OptionSet.primaryDefault);
    // secondaryField19Descriptor and secondaryField20Descriptor share the same two zero-default
    // leading tags and differ only in the tag that nests rootDescriptor, 4 versus 3.
    secondaryField19Descriptor.add(542, 1, Longs.ofLong(0L)).add(542, 2, Longs.ofLong(0L)).add(539, 4, rootDescriptor);
    secondaryField20Descriptor.add(542, 1, Longs.ofLong(0L)).add(542, 2, Longs.ofLong(0L)).add(539, 3, rootDescriptor);
    // Seven option entries, tags 1 to 7, each defaulting to OptionSet.primaryDefault.
    secondaryField26Descriptor.add(536, 1, OptionSet.primaryDefault).add(536, 2, OptionSet.primaryDefault).add(536, 3, OptionSet.primaryDefault).add(536, 4, OptionSet.primaryDefault).add(536, 5, OptionSet.primaryDefault).add(536, 6, OptionSet.primaryDefault).add(536, 7, OptionSet.primaryDefault);
  }
}

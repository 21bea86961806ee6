/*
 * Declares two public descriptor trees. rootDescriptor is a flat list of eleven entries with no
 * defaults and no nesting. secondaryDescriptor nests two private descriptors, one of which fans
 * out to the leg and route descriptors of sibling classes.
 */
package com.google.maps.fieldtables;

import com.google.serialization.core.descriptor.fields.Metadata;

/**
 * Descriptors for the location field set.
 */
public final class LocationFieldSet {
  private static Metadata secondaryField1Descriptor = new Metadata();
  private static Metadata rootWrapperDescriptor = new Metadata();
  private static Metadata secondaryField2ItemDescriptor = new Metadata();
  private static Metadata secondaryField2Descriptor = new Metadata();
  public static final Metadata rootDescriptor = new Metadata();
  public static final Metadata secondaryDescriptor = new Metadata();

  static {
    // Each entry is (field type, tag, default value or nested descriptor).
    rootDescriptor.add(548, 1, null).add(548, 2, null).add(534, 3, null).add(548, 4, null).add(548, 5, null).add(548, 6, null).add(548, 7, null).add(548, 8, null).add(530, 9, null).add(1045, 10, null).add(536, 11, null);
    // Tag 1 and tags 7 to 10 all point to LegFieldSet.rootDescriptor, and tags 2 and 3 both point
    // to RouteFieldSet.secondaryDescriptor; tag 6 is the only entry without a nested descriptor.
    secondaryField1Descriptor.add(539, 1, LegFieldSet.rootDescriptor).add(539, 2, RouteFieldSet.secondaryDescriptor).add(539, 3, RouteFieldSet.secondaryDescriptor).add(539, 4, RouteFieldSet.legField11Descriptor).add(539, 5, RouteFieldSet.rootDescriptor).add(548, 6, null).add(539, 7, LegFieldSet.rootDescriptor).add(539, 8, LegFieldSet.rootDescriptor).add(539, 9, LegFieldSet.rootDescriptor).add(539, 10, LegFieldSet.rootDescriptor);
    rootWrapperDescriptor.add(539, 1, rootDescriptor);
    secondaryField2ItemDescriptor.add(542, 1, null).add(548, 2, null);
    // Filled after its item descriptor on the line above, though linking it only needs the object,
    // which the field initializer already created.
    secondaryField2Descriptor.add(533, 1, null).add(1051, 2, secondaryField2ItemDescriptor).add(548, 3, null);
    secondaryDescriptor.add(539, 1, secondaryField1Descriptor).add(539, 2, secondaryField2Descriptor).add(535, 3, null);
  }
}

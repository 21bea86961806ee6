/*
 * Builds a fixed tree of FieldBuilder descriptors in one static initializer, filled once when the
 * class is first loaded. Each add call takes an integer kind, a field number and a default value.
 * By kind, that value is a FieldKind boolean constant, a LongConstants value, a string literal,
 * another FieldBuilder, an external descriptor or null. rootGroup and overlayGroup both point at
 * mapGroup, which links most other groups, so the tree forms a graph with a shared node. All
 * builder fields are assigned in their declarations, which run before the static block, so every
 * builder exists when the block links them. Several builders are passed to a parent before their
 * own entries are added further down.
 */
package com.google.ag.d.a.descriptors;

import com.google.maps.directions.schema.DirectionsUnitsSchema;
import com.google.maps.fieldtables.LocationFieldSet;
import com.google.settings.schema.fields.builder.FieldBuilder;
import com.google.settings.schema.fields.builder.FieldKind;
import com.google.settings.schema.values.LongConstants;

/** Nested flag descriptors, each entry given as field type, field number and default value. */
public final class FlagDefaults {

  /**
   * Top of the tree: holds mapGroup as field 1 (kind 1051) and tileGroup as field 2 (kind 539).
   */
  public static final FieldBuilder rootGroup = new FieldBuilder();

  public static final FieldBuilder tileGroup = new FieldBuilder();

  public static final FieldBuilder overlayGroup = new FieldBuilder();

  public static final FieldBuilder mapGroup = new FieldBuilder();

  public static final FieldBuilder layerGroup = new FieldBuilder();

  public static final FieldBuilder routeGroup = new FieldBuilder();

  public static final FieldBuilder transitGroup = new FieldBuilder();

  public static final FieldBuilder panoramaGroup = new FieldBuilder();

  public static final FieldBuilder cacheGroup = new FieldBuilder();

  public static final FieldBuilder networkGroup = new FieldBuilder();

  public static final FieldBuilder urlGroup = new FieldBuilder();

  /**
   * The private builders are not final, but nothing in this class reassigns them. Other code
   * reaches them only through the public builders that link to them.
   */
  private static FieldBuilder zoomGroup = new FieldBuilder();

  private static FieldBuilder localeGroup = new FieldBuilder();

  private static FieldBuilder searchGroup = new FieldBuilder();

  private static FieldBuilder searchOptionGroup = new FieldBuilder();

  private static FieldBuilder labelGroup = new FieldBuilder();

  private static FieldBuilder labelStyleGroup = new FieldBuilder();

  public static final FieldBuilder sensorGroup = new FieldBuilder();

  private static FieldBuilder cameraGroup = new FieldBuilder();

  public static final FieldBuilder imageryGroup = new FieldBuilder();

  public static final FieldBuilder imageGroup = new FieldBuilder();

  private static FieldBuilder animationGroup = new FieldBuilder();

  private static FieldBuilder gestureGroup = new FieldBuilder();

  private static FieldBuilder tileUrlGroup = new FieldBuilder();

  private static FieldBuilder storageGroup = new FieldBuilder();

  private static FieldBuilder offlineGroup = new FieldBuilder();

  private static FieldBuilder downloadGroup = new FieldBuilder();

  private static FieldBuilder expiryGroup = new FieldBuilder();

  private static FieldBuilder compassGroup = new FieldBuilder();

  private static FieldBuilder feedbackGroup = new FieldBuilder();

  private static FieldBuilder permissionGroup = new FieldBuilder();

  private static FieldBuilder routingGroup = new FieldBuilder();

  private static FieldBuilder timeoutGroup = new FieldBuilder();

  private static FieldBuilder retryGroup = new FieldBuilder();

  private static FieldBuilder bufferGroup = new FieldBuilder();

  private static FieldBuilder telemetryGroup = new FieldBuilder();

  private static FieldBuilder reportGroup = new FieldBuilder();

  private static FieldBuilder refreshGroup = new FieldBuilder();

  private static FieldBuilder accountGroup = new FieldBuilder();

  private static FieldBuilder profileGroup = new FieldBuilder();

  private static FieldBuilder signInGroup = new FieldBuilder();

  private static FieldBuilder tokenGroup = new FieldBuilder();

  private static FieldBuilder pollGroup = new FieldBuilder();

  private static FieldBuilder trafficGroup = new FieldBuilder();

  private static FieldBuilder indoorGroup = new FieldBuilder();

  private static FieldBuilder buildingGroup = new FieldBuilder();

  private static FieldBuilder streetViewGroup = new FieldBuilder();

  private static FieldBuilder streetViewOptionGroup = new FieldBuilder();

  private static FieldBuilder weatherGroup = new FieldBuilder();

  private static FieldBuilder transitOptionGroup = new FieldBuilder();

  static {
    // mapGroup and tileGroup are still empty at this point; their entries are added by the
    // statements that follow.
    rootGroup.add(1051, 1, mapGroup).add(539, 2, tileGroup);

    // Three kind-536 fields with null defaults, then one field that links a descriptor from
    // LocationFieldSet instead of a builder from this class.
    tileGroup
        .add(536, 1, null)
        .add(536, 2, null)
        .add(536, 3, null)
        .add(539, 4, LocationFieldSet.rootDescriptor);

    // The same mapGroup object that rootGroup links as field 1 is linked here, also as field 1 and
    // with kind 1051, so both parents share one subtree.
    overlayGroup.add(1051, 1, mapGroup);

    // Fields 1 and 2 use kinds 286 and 534 with null defaults. Fields 3 to 41 are all kind 539 and
    // each links a nested descriptor; 38 are builders from this class and field 39 is from
    // LocationFieldSet. Field number 12 is not used in this group.
    mapGroup
        .add(286, 1, null)
        .add(534, 2, null)
        .add(539, 3, cacheGroup)
        .add(539, 4, layerGroup)
        .add(539, 5, urlGroup)
        .add(539, 6, zoomGroup)
        .add(539, 7, searchGroup)
        .add(539, 8, sensorGroup)
        .add(539, 9, cameraGroup)
        .add(539, 10, imageryGroup)
        .add(539, 11, imageGroup)
        .add(539, 13, routeGroup)
        .add(539, 14, transitGroup)
        .add(539, 15, panoramaGroup)
        .add(539, 16, animationGroup)
        .add(539, 17, gestureGroup)
        .add(539, 18, storageGroup)
        .add(539, 19, offlineGroup)
        .add(539, 20, downloadGroup)
        .add(539, 21, expiryGroup)
        .add(539, 22, compassGroup)
        .add(539, 23, feedbackGroup)
        .add(539, 24, permissionGroup)
        .add(539, 25, routingGroup)
        .add(539, 26, timeoutGroup)
        .add(539, 27, retryGroup)
        .add(539, 28, bufferGroup)
        .add(539, 29, refreshGroup)
        .add(539, 30, reportGroup)
        .add(539, 31, accountGroup)
        .add(539, 32, signInGroup)
        .add(539, 33, tokenGroup)
        .add(539, 34, pollGroup)
        .add(539, 35, trafficGroup)
        .add(539, 36, indoorGroup)
        .add(539, 37, buildingGroup)
        .add(539, 38, streetViewGroup)
        .add(539, 39, LocationFieldSet.secondaryDescriptor)
        .add(539, 40, weatherGroup)
        .add(539, 41, transitOptionGroup);

    // Forty kind-536 boolean entries covering fields 1 to 41 except 31. Eleven of them (20, 21,
    // 26, 28, 30, 33, 35, 36, 38, 40, 41) default to BOOL_FALSE and the other 29 to BOOL_TRUE.
    // Fields 25 and 23 are added out of numeric order, and no field number repeats.
    layerGroup
        .add(536, 1, FieldKind.BOOL_TRUE)
        .add(536, 2, FieldKind.BOOL_TRUE)
        .add(536, 3, FieldKind.BOOL_TRUE)
        .add(536, 4, FieldKind.BOOL_TRUE)
        .add(536, 5, FieldKind.BOOL_TRUE)
        .add(536, 6, FieldKind.BOOL_TRUE)
        .add(536, 7, FieldKind.BOOL_TRUE)
        .add(536, 8, FieldKind.BOOL_TRUE)
        .add(536, 9, FieldKind.BOOL_TRUE)
        .add(536, 25, FieldKind.BOOL_TRUE)
        .add(536, 10, FieldKind.BOOL_TRUE)
        .add(536, 11, FieldKind.BOOL_TRUE)
        .add(536, 12, FieldKind.BOOL_TRUE)
        .add(536, 13, FieldKind.BOOL_TRUE)
        .add(536, 14, FieldKind.BOOL_TRUE)
        .add(536, 15, FieldKind.BOOL_TRUE)
        .add(536, 16, FieldKind.BOOL_TRUE)
        .add(536, 17, FieldKind.BOOL_TRUE)
        .add(536, 18, FieldKind.BOOL_TRUE)
        .add(536, 23, FieldKind.BOOL_TRUE)
        .add(536, 19, FieldKind.BOOL_TRUE)
        .add(536, 20, FieldKind.BOOL_FALSE)
        .add(536, 21, FieldKind.BOOL_FALSE)
        .add(536, 22, FieldKind.BOOL_TRUE)
        .add(536, 24, FieldKind.BOOL_TRUE)
        .add(536, 26, FieldKind.BOOL_FALSE)
        .add(536, 27, FieldKind.BOOL_TRUE)
        .add(536, 28, FieldKind.BOOL_FALSE)
        .add(536, 29, FieldKind.BOOL_TRUE)
        .add(536, 30, FieldKind.BOOL_FALSE)
        .add(536, 32, FieldKind.BOOL_TRUE)
        .add(536, 33, FieldKind.BOOL_FALSE)
        .add(536, 34, FieldKind.BOOL_TRUE)
        .add(536, 35, FieldKind.BOOL_FALSE)
        .add(536, 36, FieldKind.BOOL_FALSE)
        .add(536, 37, FieldKind.BOOL_TRUE)
        .add(536, 38, FieldKind.BOOL_FALSE)
        .add(536, 39, FieldKind.BOOL_TRUE)
        .add(536, 40, FieldKind.BOOL_FALSE)
        .add(536, 41, FieldKind.BOOL_FALSE);

    // The only non-boolean entry is field 2, kind 542, defaulting to 0; kind 542 is paired with a
    // zero default throughout this class.
    routeGroup
        .add(536, 1, FieldKind.BOOL_FALSE)
        .add(542, 2, LongConstants.of(0))
        .add(536, 3, FieldKind.BOOL_FALSE);

    transitGroup
        .add(536, 1, FieldKind.BOOL_FALSE)
        .add(536, 2, FieldKind.BOOL_TRUE);

    panoramaGroup.add(536, 1, FieldKind.BOOL_TRUE);

    // The largest group. It mixes kind 533 and kind 535 numeric defaults with kind 530 entries
    // whose defaults are large integer constants, plus a few booleans. Field 29 nests
    // networkGroup, the only place this class links it. Fields 1 to 50 each appear once except 39,
    // and many are added out of order (for example 49 right after 5). A new entry therefore needs
    // a number checked against the whole list, not just the last one.
    cacheGroup
        .add(533, 1, LongConstants.of(70))
        .add(535, 2, LongConstants.of(650000))
        .add(533, 3, LongConstants.of(10))
        .add(533, 4, LongConstants.of(120))
        .add(533, 5, LongConstants.of(128))
        .add(533, 49, LongConstants.of(128))
        .add(533, 6, LongConstants.of(5))
        .add(533, 7, LongConstants.of(10))
        .add(535, 8, LongConstants.of(1000000))
        .add(530, 47, LongConstants.of(1101004800))
        .add(530, 48, LongConstants.of(1084227584))
        .add(535, 45, LongConstants.of(1000000))
        .add(533, 9, LongConstants.of(200))
        .add(533, 10, LongConstants.of(2000))
        .add(533, 11, LongConstants.of(10000))
        .add(533, 12, LongConstants.of(1000))
        .add(533, 13, LongConstants.of(5))
        .add(533, 14, LongConstants.of(96))
        .add(533, 27, LongConstants.of(100))
        .add(535, 15, LongConstants.of(2000000))
        .add(533, 16, LongConstants.of(300))
        .add(533, 17, LongConstants.of(900))
        .add(533, 18, LongConstants.of(50))
        .add(535, 19, LongConstants.of(10000))
        .add(533, 20, LongConstants.of(400))
        .add(533, 21, LongConstants.of(3))
        .add(533, 22, LongConstants.of(1000))
        .add(533, 23, LongConstants.of(5000))
        .add(533, 24, LongConstants.of(64))
        .add(536, 25, FieldKind.BOOL_TRUE)
        .add(533, 26, LongConstants.of(3))
        .add(533, 28, LongConstants.of(0))
        .add(533, 30, LongConstants.of(50))
        .add(539, 29, networkGroup)
        .add(536, 31, FieldKind.BOOL_FALSE)
        .add(533, 32, LongConstants.of(35))
        .add(536, 33, FieldKind.BOOL_FALSE)
        .add(536, 34, FieldKind.BOOL_FALSE)
        .add(536, 35, FieldKind.BOOL_FALSE)
        .add(533, 36, LongConstants.of(60))
        .add(533, 37, LongConstants.of(120))
        .add(533, 38, LongConstants.of(600))
        .add(533, 46, LongConstants.of(240))
        .add(533, 40, LongConstants.of(30))
        .add(533, 41, LongConstants.of(20))
        .add(533, 42, LongConstants.of(14400))
        .add(533, 43, LongConstants.of(70))
        .add(533, 44, LongConstants.of(900))
        .add(533, 50, LongConstants.of(3600));

    // Thirteen kind-533 defaults for fields 1 to 13 in order. It is reached from rootGroup through
    // mapGroup field 3 and then cacheGroup field 29.
    networkGroup
        .add(533, 1, LongConstants.of(1000))
        .add(533, 2, LongConstants.of(1500))
        .add(533, 3, LongConstants.of(5000))
        .add(533, 4, LongConstants.of(35))
        .add(533, 5, LongConstants.of(15))
        .add(533, 6, LongConstants.of(50))
        .add(533, 7, LongConstants.of(20))
        .add(533, 8, LongConstants.of(0))
        .add(533, 9, LongConstants.of(1000))
        .add(533, 10, LongConstants.of(300))
        .add(533, 11, LongConstants.of(50))
        .add(533, 12, LongConstants.of(42))
        .add(533, 13, LongConstants.of(3000));

    // Kind-548 entries take string defaults. Fields 1 and 2 have none, while fields 3 and 4 carry
    // fixed https literals.
    urlGroup
        .add(548, 1, null)
        .add(548, 2, null)
        .add(548, 3, "https://geo0.ggpht.com/cbk")
        .add(548, 4, "https://kh.google.com/rt/earth");

    // Kind 1051, like kind 539, takes a nested builder; field 2 is a string field with no default.
    zoomGroup.add(1051, 1, localeGroup).add(548, 2, null);

    // Two string defaults and one kind-535 numeric default; this group is reached only through
    // zoomGroup field 1.
    localeGroup
        .add(548, 1, "en_US")
        .add(548, 2, "American English")
        .add(535, 3, LongConstants.of(500000));

    // Unlike layerGroup, this kind-536 field has a null default rather than a FieldKind constant.
    searchGroup.add(1051, 1, searchOptionGroup).add(536, 2, null);

    // Field 5 is inserted between fields 1 and 2. Field 4 nests labelStyleGroup, which makes the
    // chain searchGroup, searchOptionGroup, labelStyleGroup, labelGroup four builders deep below
    // mapGroup field 7.
    searchOptionGroup
        .add(533, 1, LongConstants.of(1))
        .add(533, 5, LongConstants.of(0))
        .add(1045, 2, null)
        .add(533, 3, LongConstants.of(22))
        .add(1051, 4, labelStyleGroup);

    // Both entries, kinds 277 and 533, have null defaults; labelStyleGroup field 5 is its only
    // parent here.
    labelGroup.add(277, 1, null).add(533, 2, null);

    // Field 6 links RootDescriptors.FOOTER, which is used without an import and so resolves within
    // this package. Field 1 is added after 2 to 4 and 6.
    labelStyleGroup
        .add(277, 2, null)
        .add(277, 3, null)
        .add(277, 4, null)
        .add(1051, 6, RootDescriptors.FOOTER)
        .add(1045, 1, null)
        .add(1051, 5, labelGroup);

    // Seven kind-533 defaults, one kind-531 field defaulting to 0, and a boolean that defaults to
    // true.
    sensorGroup
        .add(533, 1, LongConstants.of(2000))
        .add(533, 2, LongConstants.of(2000))
        .add(533, 3, LongConstants.of(720))
        .add(533, 4, LongConstants.of(15))
        .add(533, 5, LongConstants.of(15))
        .add(533, 6, LongConstants.of(14))
        .add(533, 7, LongConstants.of(10000))
        .add(531, 8, LongConstants.of(0))
        .add(536, 9, FieldKind.BOOL_TRUE);

    // Interleaves kind-533 integer defaults with kind-530 entries whose defaults are large integer
    // constants. Several of those constants repeat across fields 4/5, 7/8, 9/11 and 10/22/27.
    cameraGroup
        .add(533, 1, LongConstants.of(20))
        .add(533, 2, LongConstants.of(15))
        .add(533, 3, LongConstants.of(1000))
        .add(530, 4, LongConstants.of(1101004800))
        .add(530, 5, LongConstants.of(1101004800))
        .add(530, 6, LongConstants.of(1084227584))
        .add(530, 7, LongConstants.of(1120403456))
        .add(530, 8, LongConstants.of(1120403456))
        .add(530, 9, LongConstants.of(1073741824))
        .add(530, 10, LongConstants.of(1106247680))
        .add(530, 11, LongConstants.of(1073741824))
        .add(530, 12, LongConstants.of(1140457472))
        .add(530, 13, LongConstants.of(1157234688))
        .add(533, 14, LongConstants.of(5000))
        .add(533, 15, LongConstants.of(10000))
        .add(533, 16, LongConstants.of(60000))
        .add(533, 17, LongConstants.of(7200))
        .add(533, 18, LongConstants.of(30000))
        .add(533, 19, LongConstants.of(1000))
        .add(533, 20, LongConstants.of(180000))
        .add(533, 21, LongConstants.of(15))
        .add(530, 22, LongConstants.of(1106247680))
        .add(530, 23, LongConstants.of(1082130432))
        .add(530, 24, LongConstants.of(1119879168))
        .add(533, 25, LongConstants.of(60000))
        .add(530, 26, LongConstants.of(1056964608))
        .add(530, 27, LongConstants.of(1106247680))
        .add(530, 28, LongConstants.of(1148846080));

    // Eighteen fields in order. Fields 16 and 17 share one string default, and field 13 is the
    // kind-542 zero pattern again.
    imageryGroup
        .add(533, 1, LongConstants.of(30))
        .add(536, 2, FieldKind.BOOL_TRUE)
        .add(533, 3, LongConstants.of(14))
        .add(533, 4, LongConstants.of(10080))
        .add(536, 5, FieldKind.BOOL_FALSE)
        .add(533, 6, LongConstants.of(0))
        .add(533, 7, LongConstants.of(0))
        .add(536, 8, FieldKind.BOOL_TRUE)
        .add(536, 9, FieldKind.BOOL_FALSE)
        .add(536, 10, FieldKind.BOOL_FALSE)
        .add(533, 11, LongConstants.of(120))
        .add(533, 12, LongConstants.of(10080))
        .add(542, 13, LongConstants.of(0))
        .add(536, 14, FieldKind.BOOL_FALSE)
        .add(536, 15, FieldKind.BOOL_FALSE)
        .add(548, 16, "https://www.google.com/maps/vt/")
        .add(548, 17, "https://www.google.com/maps/vt/")
        .add(536, 18, FieldKind.BOOL_TRUE);

    // Kind-531 fields 4 and 6 carry non-zero defaults here, while kind-548 fields 5 and 7 have
    // none.
    imageGroup
        .add(533, 1, LongConstants.of(2000))
        .add(533, 2, LongConstants.of(14400000))
        .add(533, 3, LongConstants.of(11))
        .add(531, 4, LongConstants.of(40225))
        .add(548, 5, null)
        .add(531, 6, LongConstants.of(16090))
        .add(548, 7, null)
        .add(536, 8, FieldKind.BOOL_TRUE)
        .add(536, 9, FieldKind.BOOL_FALSE);

    // The kind-529 default, 4627730092099895296, is beyond the int range, so it needs the L
    // suffix. Every other constant in this class fits in an int.
    animationGroup
        .add(536, 1, FieldKind.BOOL_TRUE)
        .add(531, 2, LongConstants.of(480000))
        .add(531, 3, LongConstants.of(900000))
        .add(531, 4, LongConstants.of(12000))
        .add(531, 5, LongConstants.of(140000))
        .add(531, 6, LongConstants.of(30000))
        .add(529, 7, LongConstants.of(4627730092099895296L))
        .add(533, 8, LongConstants.of(2))
        .add(533, 9, LongConstants.of(8));

    // The group's only entry nests tileUrlGroup, which has no other parent in this class.
    gestureGroup.add(1051, 1, tileUrlGroup);

    // Six string fields, none with a default.
    tileUrlGroup
        .add(548, 1, null)
        .add(548, 2, null)
        .add(548, 3, null)
        .add(548, 4, null)
        .add(548, 5, null)
        .add(548, 6, null);

    // A mix of numeric defaults, including 0 for field 2, and one false boolean.
    storageGroup
        .add(533, 1, LongConstants.of(10))
        .add(533, 2, LongConstants.of(0))
        .add(536, 3, FieldKind.BOOL_FALSE)
        .add(533, 4, LongConstants.of(20160))
        .add(533, 5, LongConstants.of(10));

    // Fields 1, 2 and 5 are false booleans; fields 3 and 4 are numeric defaults.
    offlineGroup
        .add(536, 1, FieldKind.BOOL_FALSE)
        .add(536, 2, FieldKind.BOOL_FALSE)
        .add(533, 3, LongConstants.of(14))
        .add(533, 4, LongConstants.of(5))
        .add(536, 5, FieldKind.BOOL_FALSE);

    // Same shape as expiryGroup below: a string field with no default, then one numeric default.
    downloadGroup.add(548, 1, null).add(533, 2, LongConstants.of(1000));

    // Field 2 defaults to 259200 here, against 1000 for the same position in downloadGroup.
    expiryGroup.add(548, 1, null).add(533, 2, LongConstants.of(259200));

    // A single kind-530 entry, defaulting to 0.
    compassGroup.add(530, 1, LongConstants.of(0));

    // The only use of kind 1060 in this class, with no default.
    feedbackGroup.add(1060, 1, null);

    // Seven string fields, none with a default.
    permissionGroup
        .add(548, 1, null)
        .add(548, 2, null)
        .add(548, 3, null)
        .add(548, 4, null)
        .add(548, 5, null)
        .add(548, 6, null)
        .add(548, 7, null);

    // Fields 3 and 4 are kind 536 with null defaults, while fields 5 to 7 of the same kind carry
    // explicit boolean defaults.
    routingGroup
        .add(548, 1, null)
        .add(542, 2, LongConstants.of(0))
        .add(536, 3, null)
        .add(536, 4, null)
        .add(536, 5, FieldKind.BOOL_TRUE)
        .add(536, 6, FieldKind.BOOL_FALSE)
        .add(536, 7, FieldKind.BOOL_FALSE);

    // Numbering starts at field 2; no field 1 is added to this group.
    timeoutGroup.add(542, 2, LongConstants.of(0)).add(542, 3, LongConstants.of(0));

    retryGroup.add(533, 1, LongConstants.of(120));

    // Alternates numeric and boolean entries: 4096 and 25 for the numeric fields, false for both
    // booleans.
    bufferGroup
        .add(533, 1, LongConstants.of(4096))
        .add(536, 2, FieldKind.BOOL_FALSE)
        .add(533, 3, LongConstants.of(25))
        .add(536, 4, FieldKind.BOOL_FALSE);

    // Both entries lack defaults. It is linked only as reportGroup field 3, so it is populated
    // after that link is made.
    telemetryGroup.add(533, 1, null).add(1054, 2, null);

    // Kind 1054 appears only here and in telemetryGroup, each time with a null default.
    reportGroup
        .add(533, 1, LongConstants.of(2592000))
        .add(1054, 2, null)
        .add(1051, 3, telemetryGroup);

    // Seven kind-533 defaults in field order, including 0 for field 3.
    refreshGroup
        .add(533, 1, LongConstants.of(172800))
        .add(533, 2, LongConstants.of(21600))
        .add(533, 3, LongConstants.of(0))
        .add(533, 4, LongConstants.of(432000))
        .add(533, 5, LongConstants.of(25))
        .add(533, 6, LongConstants.of(2))
        .add(533, 7, LongConstants.of(10000));

    // Its only entry nests profileGroup, which has no other parent in this class.
    accountGroup.add(1051, 1, profileGroup);

    // Fields 2 and 3 link schemas from DirectionsUnitsSchema, so this subtree leaves this class at
    // its leaves.
    profileGroup
        .add(533, 1, null)
        .add(539, 2, DirectionsUnitsSchema.unitsLengthSchema)
        .add(539, 3, DirectionsUnitsSchema.unitsTimeSchema);

    // A single boolean defaulting to false.
    signInGroup.add(536, 1, FieldKind.BOOL_FALSE);

    // A false boolean, then field 2 defaulting to 300.
    tokenGroup.add(536, 1, FieldKind.BOOL_FALSE).add(533, 2, LongConstants.of(300));

    // A single numeric default of 500.
    pollGroup.add(533, 1, LongConstants.of(500));

    // Three kind-533 defaults; fields 2 and 3 share the value 2000.
    trafficGroup
        .add(533, 1, LongConstants.of(5000))
        .add(533, 2, LongConstants.of(2000))
        .add(533, 3, LongConstants.of(2000));

    // Three kind-533 defaults, falling from 500 to 1.
    indoorGroup
        .add(533, 1, LongConstants.of(500))
        .add(533, 2, LongConstants.of(50))
        .add(533, 3, LongConstants.of(1));

    // Four kind-533 defaults; fields 2 and 4 are both 10.
    buildingGroup
        .add(533, 1, LongConstants.of(180000))
        .add(533, 2, LongConstants.of(10))
        .add(533, 3, LongConstants.of(50))
        .add(533, 4, LongConstants.of(10));

    // Nests streetViewOptionGroup as field 1, with field 2 as a string field without a default.
    streetViewGroup.add(1051, 1, streetViewOptionGroup).add(548, 2, null);

    // Fields are added in the order 1, 2, 5, 6, 3, 7, 8, 4. Only field 4, the kind-542 zero, has a
    // value; all the string fields are null.
    streetViewOptionGroup
        .add(548, 1, null)
        .add(548, 2, null)
        .add(548, 5, null)
        .add(548, 6, null)
        .add(548, 3, null)
        .add(548, 7, null)
        .add(548, 8, null)
        .add(542, 4, LongConstants.of(0));

    // Mixes a true boolean, the kind-542 zero, and two numeric defaults of 0 and 30.
    weatherGroup
        .add(536, 1, FieldKind.BOOL_TRUE)
        .add(542, 2, LongConstants.of(0))
        .add(533, 3, LongConstants.of(0))
        .add(533, 4, LongConstants.of(30));

    // The last group, linked from mapGroup field 41: a false boolean and two zero numeric
    // defaults.
    transitOptionGroup
        .add(536, 1, FieldKind.BOOL_FALSE)
        .add(533, 2, LongConstants.of(0))
        .add(533, 3, LongConstants.of(0));
  }
}

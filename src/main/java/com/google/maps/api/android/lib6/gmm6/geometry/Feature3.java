package com.google.maps.api.android.lib6.gmm6.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A drawable feature read from tile data, with its geometry, style, text
 * labels, an optional id and a list of category indices.
 */
public class Feature3
    implements Feature2 {

  /**
   * The optional id of the feature.
   */
  public final com.google.maps.api.android.lib6.model.ids.FeatureId key;

  /**
   * The geometric data associated with the feature.
   */
  public final Polyline header;

  /**
   * Text labels associated with the feature.
   */
  public final StyledText[] segments;

  /**
   * The style of the feature.
   */
  public final Style metadata;

  /**
   * The text associated with the feature's style tag.
   */
  private final String label;

  /**
   * The order value read with the feature.
   */
  private final int order;

  /**
   * A value read with the feature, in quarter units.
   */
  public final float scale;

  /**
   * The category indices of the feature.
   */
  public final int[] indices;

  /**
   * A flag given at construction; false unless set explicitly.
   */
  public final boolean hidden;

  public Feature3(
      com.google.maps.api.android.lib6.model.ids.FeatureId key,
      Polyline geometry,
      StyledText[] segments,
      Style style,
      String feature,
      int order,
      float feature2,
      int[] categories) {
    // The short form always builds a feature that is not hidden.
    this(key, geometry, segments, style, feature, order, feature2, categories, false);
  }

  public Feature3(
      com.google.maps.api.android.lib6.model.ids.FeatureId key,
      Polyline geometry,
      StyledText[] segments,
      Style style,
      String feature,
      int order,
      float feature2,
      int[] categories,
      boolean hidden) {
    this.key = key;
    this.header = geometry;
    this.segments = segments;
    this.metadata = style;
    this.label = feature;
    this.order = order;
    this.scale = feature2;
    this.indices = categories;
    this.hidden = hidden;
  }

  /**
   * Extracts a {@link Feature3} from the input stream.
   *
   * @param in The input stream.
   * @param options An encoding version wrapper.
   * @param id The id holder.
   * @return A {@link Feature3}.
   * @throws java.io.IOException on read failure.
   */
  public static Feature3 read(DataInput in, ReadOptions options, IntWrapper id)
      throws IOException {
    return readFeature(in, options, id, false);
  }

  /**
   * Helper function for {@link #read(java.io.DataInput, ReadOptions, IntWrapper)} and
   * {@link FeatureWithId#readTagged(java.io.DataInput, ReadOptions, IntWrapper)};
   */
  protected static Feature3 readFeature(DataInput in, ReadOptions options, IntWrapper id,
      boolean explicitId) throws IOException {

    // Read in the geometric component of the feature
    Polyline geometry = Polyline.read(in, options.geometryEncoding);
    // The feature tag is read before the labels and serves as the parent style for their spans.
    FeatureTag extensions = FeatureTag.read(in, options);

    // Read in the label information of the feature.
    int t = readCount(in);

    // Caps the initial capacity at 16 so a large count from corrupt data cannot force a large
    // allocation before any label is read.
    List<StyledText> labelList = new ArrayList<StyledText>(Math.min(t, 16));
    for (int j = 0; j < t; j++) {
      labelList.add(StyledText.read(in, options, extensions));
    }
    StyledText[] labels = labelList.toArray(new StyledText[labelList.size()]);

    // Signed byte, so order lies in -128 to 127.
    int order = in.readByte();

    // The scale is stored in quarter units, e.g. a byte of 10 gives 2.5.
    float weight = in.readByte() / 4f;

    // Read the flags indicating which id format to use.
    int flags = in.readInt();

    com.google.maps.api.android.lib6.model.ids.FeatureId key = null;

    // Arguments are reversed, but the bitwise test is symmetric; flag 1 selects a unique id over a
    // fingerprint, and neither flag leaves the key null.
    if (ProtoUtil.hasFlag(1, flags)) {
      key = com.google.maps.api.android.lib6.model.ids.FeatureId.readUniqueId(in);
    } else if (ProtoUtil.hasFlag(2, flags)) {
      key = com.google.maps.api.android.lib6.model.ids.FeatureId.readFingerprint(in);
    }

    t = readCount(in);

    // Starts at most 16 long and at least doubles when full, never past t, so a bad count can only
    // fail on a short read.
    int[] types = new int[Math.min(t, 16)];
    for (int j = 0; j < t; j++) {
      if (j == types.length) {
        // The long math keeps 2 * j from overflowing.
        types = Arrays.copyOf(types, (int) Math.min((long) t, 2L * j));
      }
      types[j] = VarintIo.readVarint(in);
    }

    // The explicit-id form also passes the tag index and the raw flags.
    if (explicitId) {
      return new FeatureWithId(id.value, key, geometry, labels, extensions.value, extensions.label,
          extensions.text, order, weight, flags, types);
    } else {
      // Return the assembled feature.
      return new Feature3(key, geometry, labels, extensions.value, extensions.text, order,
          weight, types);
    }
  }

  private static int readCount(DataInput in) throws IOException {
    int count = VarintIo.readVarint(in);
    // Negative counts would mean varint overflow, so they are rejected before any sizing.
    if (count < 0) {
      throw new IOException("Invalid count: " + count);
    }
    return count;
  }

  // Implementation of Feature2

  @Override
  public final com.google.maps.api.android.lib6.model.ids.FeatureId getId() {
    return key;
  }

  @Override
  public final int[] getIndices() {
    return indices;
  }

  @Override
  public final Style getStyle() {
    return metadata;
  }

  @Override
  public final int getOrder() {
    return order;
  }

  @Override
  public int getType() {
    return 8;
  }

  /**
   * Estimates the number of memory bytes used by the object including itself.
   */
  @Override
  public final int sizeInBytes() {
    // segments may be null; header must not be.
    int size = header.sizeInBytes();
    if (segments != null) {
      for (StyledText segment : segments) {
        size += segment.sizeInBytes();
      }
    }
    size = size + 60; // private data in the Feature3 data structure.
    size += ProtoUtil.sizeOf(key);
    size += ProtoUtil.sizeOf(label);
    size += ProtoUtil.sizeOf(metadata);
    return size;
  }
}

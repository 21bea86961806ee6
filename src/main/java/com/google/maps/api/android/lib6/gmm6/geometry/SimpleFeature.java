package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * A {@link SimpleFeature} is a lightweight feature without an id. The following
 * members are defined by this structure:
 * <dl>
 * <dt><code>header</code></dt>
 * <dd>The geometric data of the feature.</dd>
 * <dt><code>geometry</code></dt>
 * <dd>The style of the feature.</dd>
 * </dl>
 *
 */
public final class SimpleFeature implements Feature2 {

  /**
   * The geometric outline of the object.
   */
  public Polyline header;

  /**
   * The {@link Style} data for drawing the feature.
   */
  public Style geometry;

  /**
   * The label for this thing
   */
  private final String label;

  /**
   * The z-order value for this thing.
   */
  private int order;

  /**
   * The indices for this thing.
   */
  private final int[] indices;

  /**
   * Constructs a new feature from a piece of positioned geometry.
   */
  public SimpleFeature(Polyline geometry, Style style, String label, int zorder, int[] indices) {
    this.header = geometry;
    this.geometry = style;
    this.label = label;
    this.order = zorder;
    this.indices = indices;
  }

  // Implementation of Feature2

  @Override
  public final Style getStyle() {
    return geometry;
  }

  @Override
  public final int getOrder() {
    return order;
  }

  @Override
  public final com.google.maps.api.android.lib6.model.ids.FeatureId getId() {
    // Simple features never carry an id.
    return null;
  }

  @Override
  public final int[] getIndices() {
    return indices;
  }

  @Override
  public final int getType() {
    return 5;
  }

  @Override
  public final int sizeInBytes() {
    // Fixed estimate for the object itself; indices are not counted.
    int size = 8 * 5 + 4;
    size += header.sizeInBytes();
    size += ProtoUtil.sizeOf(label);
    size += ProtoUtil.sizeOf(geometry);
    return size;
  }
}

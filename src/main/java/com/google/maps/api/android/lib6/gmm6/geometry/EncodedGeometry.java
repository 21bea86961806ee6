/*
 * Wraps an encoded byte payload as a Feature2, together with a draw order, a style and an index
 * array. The getters return the stored references as they are, and the id is always
 * FeatureId.NONE. The size estimate adds a fixed 36 to the payload length.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.model.ids.FeatureId;

public final class EncodedGeometry implements Feature2 {
  public final byte[] data;
  public final int[] indices;
  private final int level;
  private final Style source;

  public EncodedGeometry(byte[] data2, int level2, Style source2, int[] indices2) {
    data = data2;
    level = level2;
    source = source2;
    indices = indices2;
  }

  @Override
  public final int getType() {
    return 6;
  }

  @Override
  public final FeatureId getId() {
    return FeatureId.NONE;
  }

  @Override
  public final Style getStyle() {
    return source;
  }

  @Override
  public final int getOrder() {
    return level;
  }

  @Override
  public final int[] getIndices() {
    return indices;
  }

  @Override
  public final int sizeInBytes() {
    return data.length+36;
  }
}

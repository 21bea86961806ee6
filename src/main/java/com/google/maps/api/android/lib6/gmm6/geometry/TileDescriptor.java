/*
 * Feature read from a stream as a polyline, a style and text taken from a FeatureTag, a type, a
 * version and a list of integer indices. The Feature2 getters report the fixed type 9,
 * FeatureId.NONE and order 0.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.model.ids.FeatureId;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class TileDescriptor implements Feature2 {
  public final Polyline layer;
  public final Style style;
  
  private final String name;
  
  public final int type;
  
  public final int version;
  private final int[] indices;

  private TileDescriptor(Polyline layer, Style style, String name, int type, int version, int[] indices) {
    this.layer = layer;
    this.style = style;
    this.name = name;
    this.type = type;
    this.version = version;
    this.indices = indices;
  }
      
  /**
   * Stream order: polyline, tag, varint type, four-byte int version, varint count, then that many
   * varint indices; a negative count throws IOException.
   */
  public static Feature2 read(DataInput in, ReadOptions options) throws IOException {    
    Polyline layer = Polyline.read(in, options.context);
    FeatureTag tag = FeatureTag.read(in, options);
    int type = VarintIo.readVarint(in);
    int version = in.readInt();
    int indiceCount = VarintIo.readVarint(in);
    if (indiceCount < 0) {
      throw new IOException("Malformed TileDescriptor, " + indiceCount + " indices");
    }
    // Capacity starts at no more than 64 and doubles when full, capped at the count, so a large
    // declared count is only allocated as data arrives; for example, 200 grows 64, 128, 200, which
    // leaves the array exactly count long.
    int[] indices = new int[Math.min(indiceCount, 64)];
    for (int j = 0; j < indiceCount; ++j) {
      if (j == indices.length) {
        indices = Arrays.copyOf(indices, (int) Math.min((long) indiceCount, 2L * indices.length));
      }
      indices[j] = VarintIo.readVarint(in);
    }
    return new TileDescriptor(layer, tag.value, tag.text, type, version, indices);
  }

  @Override
  public int getType() {
    return 9;
  }

  @Override
  public FeatureId getId() {
    return FeatureId.NONE;
  }
  
  @Override
  public Style getStyle() {
    return style;
  }
  
  @Override
  public int getOrder() {
    return 0;
  }

  /**
   * Returns the stored array itself, not a copy.
   */
  @Override
  public int[] getIndices() {
    return indices;
  }
  @Override
  public int sizeInBytes() {
    return layer.sizeInBytes() + 44 + ProtoUtil.sizeOf(name) + ProtoUtil.sizeOf(style);
  }

}

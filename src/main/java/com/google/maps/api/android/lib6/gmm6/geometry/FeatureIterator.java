package com.google.maps.api.android.lib6.gmm6.geometry;

import java.util.List;

/**
 * Walks the features of a tile in order (TileData.getFeatures). Written from its callers, with the
 * members the compiling ones call.
 */
public final class FeatureIterator {
  private final List features;
  private int position;

  FeatureIterator(List features) {
    this.features = features;
  }

  public boolean hasNext() {
    return position < features.size();
  }

  public Feature2 next() {
    return (Feature2) features.get(position++);
  }
}

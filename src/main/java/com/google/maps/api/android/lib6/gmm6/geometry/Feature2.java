package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.model.ids.FeatureId;

/**
 * A map feature read from a tile: its style, draw order, id, the style indices it uses, its type
 * and the memory it takes. Implemented by SimpleFeature, Feature3.
 */
public interface Feature2 {
  Style getStyle();

  int getOrder();

  FeatureId getId();

  int[] getIndices();

  int getType();

  int sizeInBytes();

  /** The feature's label priority (the label engine reads it); 0 unless the feature ranks itself. */
  default int getPriority() {
    return 0;
  }
}

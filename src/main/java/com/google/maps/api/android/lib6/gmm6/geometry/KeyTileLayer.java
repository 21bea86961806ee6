/*
 * Key-only layer: flag 2 is set exactly when the key is an ExtendedFeatureId, and extra is -1.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.data.feature.ExtendedFeatureId;
import com.google.maps.api.android.lib6.model.ids.FeatureId;

public final class KeyTileLayer extends TileLayer {
  public KeyTileLayer(FeatureId key) {
    super(key, null, key instanceof ExtendedFeatureId ? 2 : 0, -1);
  }

  public FeatureId getKey() {
    return key;
  }
}

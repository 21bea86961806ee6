package com.google.maps.api.android.lib6.data.feature;

import com.google.maps.api.android.lib6.model.ids.FeatureId;

/**
 * A feature id read in the extended form (a unique id, two longs), as against a fingerprint; a key
 * tile layer records which form its key came in.
 */
public final class ExtendedFeatureId extends FeatureId {
  public ExtendedFeatureId(long high, long low) {
    super(high, low);
  }
}

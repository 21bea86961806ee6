/*
 * Collects a FeatureId and distinct ids. If -1 is among the ids, build drops every id, and this
 * also clears the builder's own set. The set must hold only Integer values for toArray to succeed.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.model.ids.FeatureId;

import java.util.HashSet;
import java.util.Set;

public final class TransitFeatureKeyBuilder {
  FeatureId key;
  Set featureIds = new HashSet();
  private static final Integer[] EMPTY_IDS = new Integer[0];

  public TransitFeatureKeyBuilder() {
    super();
  }

  public TransitFeatureKey build() {
    if (featureIds.contains(-1)) {
      this.featureIds.clear();
    }
    return new TransitFeatureKey(key, (Integer[]) featureIds.toArray(EMPTY_IDS));
  }
}

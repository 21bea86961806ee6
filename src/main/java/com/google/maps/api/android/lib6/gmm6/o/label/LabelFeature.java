package com.google.maps.api.android.lib6.gmm6.o.label;

import com.google.common.base.Preconditions;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;

/**
 * Defines an individual piece of textual label content.
 */
public final class LabelFeature {

  /**
   * The underlying {@link Feature2} being wrapped.
   */
  public final Feature2 feature;

  /**
   * The source being used by this feature.
   */
  final LabelSource source;

  /**
   * Creates a new {@code LabelFeature}
   * @param source the {@link com.google.maps.api.android.lib6.gmm6.o.label.LabelSource} to use
   */
  public LabelFeature(Feature2 feature, LabelSource source) {
    // A feature is required because equals and hashCode dereference it without a null check.
    Preconditions.checkNotNull(feature);
    this.feature = feature;
    this.source = source;
  }

  /**
   * Gets the rank of the wrapped feature.
   * @return the rank
   */
  public int getRank() {
    return feature.getOrder();
  }

  @Override
  public boolean equals(Object other) {

    if (this == other) {
      return true;
    }

    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    final LabelFeature that = (LabelFeature) other;
    return this.feature.equals(that.feature)
        && LabelSource.equalSources(this.source, that.source);
  }

  @Override
  public int hashCode() {
    // The source is skipped when null, matching equalSources, which treats two null sources as
    // equal.
    int result = feature.hashCode();

    if (source != null) {
      result = 31 * result + source.hashCode();
    }

    return result;
  }
}

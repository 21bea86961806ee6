/*
 * Wraps an optional base label source together with a required key, so two keyed sources are equal
 * only when both their base sources and their keys match; the key's string form becomes the source
 * name and the source is flagged as keyed.
 */
package com.google.maps.api.android.lib6.gmm6.o.label;

import com.google.common.base.Preconditions;

/**
 * A {@link LabelSource} with an associated {@code key}.
 */
public final class KeyedLabelSource extends LabelSource {

  private final LabelSource baseSource;
  public final Object key;

  public KeyedLabelSource(LabelSource baseSource, Object key) {
    // The superclass call must come first, so a null key reaches it as a null name and only then
    // fails the not-null check below.
    super(key != null ? key.toString() : null, true);
    Preconditions.checkNotNull(key);
    this.baseSource = baseSource;
    this.key = key;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    KeyedLabelSource that = (KeyedLabelSource) other;
    return equalSources(this.baseSource, that.baseSource) && this.key.equals(that.key);
  }

  @Override
  public int hashCode() {
    // A null base source contributes 0, so the hash is then just the key's hash.
    int result = (baseSource != null ? baseSource.hashCode() : 0);
    result = result * 31 + key.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[KeyedLabelSource: ");
    if (baseSource != null) {
      sb.append(baseSource).append(", ");
    }
    sb.append(key).append("]");
    return sb.toString();
  }

}

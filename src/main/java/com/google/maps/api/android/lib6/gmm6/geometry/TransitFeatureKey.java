/*
 * Identifies a transit place by an optional FeatureId plus integer ids. The ids are sorted on
 * construction, so equals, hashCode, toString and the toString-based compareTo do not depend on
 * the order the ids were supplied in.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.common.base.Objects;
import com.google.maps.api.android.lib6.model.ids.FeatureId;
import com.google.s.a.b.b.f_2;

import java.util.Arrays;

/**
 * Immutable key to identify Transit Features
 */
public final class TransitFeatureKey implements Place {

  private final FeatureId key;

  private final Integer[] featureIds;

  protected TransitFeatureKey(FeatureId tileKey, Integer[] featureIds) {
    this.key = tileKey;
    // Sorts the caller's array in place and keeps it; a null element makes the sort throw
    // NullPointerException.
    Arrays.sort(featureIds);
    this.featureIds = featureIds;
  }

  @Override
  public FeatureCategory getCategory() {
    return FeatureCategory.TRANSIT;
  }

  /**
   * Writes field 9 only when a FeatureId exists, then one field-12 value per id in sorted order.
   */
  @Override
  public void writeTo(f_2 writer) {
    if (key != null) {
      writer.set(9, key.getValue());
    }
    for (int id : featureIds) {
      writer.addInt(12, id);
    }
  }

  @Override
  public boolean matches(Place key) {
    return equals(key);
  }

  @Override
  public boolean appliesTo(TileType factory) {
    return factory == TileType.TRANSIT
        && (this.key != null || this.featureIds.length != 0);
  }
  
  /**
   * Compares the toString text, not numbers: with no key, ids [3] give "|3," and ids [12] give
   * "|12,", so [12] sorts first; null sorts before any key.
   */
  @Override
  public int compareTo(Object another) {
    Place thatKey = (Place) another;
    return thatKey == null ? 1 : toString().compareTo(thatKey.toString());
  }

  @Override
  public boolean equals(Object key) {
    boolean equal = this == key;
    if (!equal) {
      // A null argument equals this only when there is no FeatureId and there are no ids.
      if (key == null) {
        equal = (this.key) == null && this.featureIds.length == 0;
      } else if (!(key instanceof TransitFeatureKey)) {
        equal = false;
      } else {
        TransitFeatureKey that = (TransitFeatureKey) key;
        equal = Objects.equal(this.key, that.key) &&
            Arrays.equals(featureIds, that.featureIds);
      }
    }
    return equal;
  }

  @Override
  public int hashCode() {
    int hashCode = 31 + ((this.key == null) ? 0 : this.key.hashCode());
    // An empty id list adds nothing, so a key with no FeatureId and no ids hashes to 31.
    if (featureIds.length > 0) {
      hashCode = hashCode * 31 + Arrays.hashCode(featureIds);
    }
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(this.key == null ? "" : this.key.toString()).append("|");
    for (int id : featureIds) {
      stringBuilder.append(id).append(",");
    }
    return stringBuilder.toString();
  }
}

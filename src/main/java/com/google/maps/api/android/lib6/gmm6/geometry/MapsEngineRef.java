/*
 * Holds a data message as a place for two engine tile types. Equality, hashing, text form,
 * ordering and matching all go through the message's toString text. Two refs holding different
 * message objects with the same text therefore count as equal.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.common.base.Objects;
import com.google.s.a.b.b.f_2;

import java.util.Arrays;

/**
 * A reference to Maps Engine data.
 */
public final class MapsEngineRef implements Place {

  /**
   * The backing data for this {@link MapsEngineRef}.
   */
  private final f_2 engineData;

  public MapsEngineRef(f_2 engineData) {
    this.engineData = engineData;
  }

  @Override
  public final FeatureCategory getCategory() {
    return FeatureCategory.MAPS_ENGINE;
  }

  @Override
  public final void writeTo(f_2 target) {
    // Stores the held message as field 29 of the target.
    target.setMessage(29, engineData);
  }

  @Override
  public final boolean matches(Place place) {
    // Matching is plain equality, so only a ref with the same text matches.
    return equals(place);
  }

  @Override
  public final boolean appliesTo(TileType tileType) {
    return tileType == TileType.MAPS_ENGINE || tileType == TileType.MAPS_ENGINE_EXTRA;
  }

  @Override  // Object
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return (other instanceof MapsEngineRef
          ? Objects.equal(engineData.toString(),
              ((MapsEngineRef) other).engineData.toString()) : false);
    }
  }

  @Override  // Object
  public final int hashCode() {
    // Hashes a one-element array of the message text, consistent with equals comparing that same
    // text.
    return Arrays.hashCode(new Object[]{
        engineData.toString()
        });
  }

  @Override  // Object
  public final String toString() {
    return engineData.toString();
  }

  @Override
  public final int compareTo(Object other) {
    Place ref = (Place) other;
    // A null argument returns 1; otherwise the toString texts decide the order.
    return other == null ? 1 : toString().compareTo(ref.toString());
  }
}

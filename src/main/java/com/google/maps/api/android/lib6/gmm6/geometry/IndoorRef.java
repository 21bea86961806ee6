/*
 * Wraps an indoor level id as a place in the indoor category, usually made through create and its
 * builder. Equality, hashing, text form and ordering all look only at the level's image type, so
 * two refs with the same image type are interchangeable here. Refs apply only to indoor tiles and
 * match any other place.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.common.base.Objects;
import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.s.a.b.b.f_2;

/**
 * An indoor level.
 */
public final class IndoorRef implements Place {

  public final ImageSource levelId;

  /**
   * Creates a new IndoorRef for the given level.
   */
  protected  IndoorRef(ImageSource levelId) {
    this.levelId = levelId;
  }

  /**
   * Sets the level on a fresh builder and builds, which gives the same result as calling the
   * constructor with that level.
   */
  public static IndoorRef create(ImageSource level) {
    IndoorRefBuilder builder = new IndoorRefBuilder();
    builder.levelId = level;
    return builder.build();
  }

  // Implementation of Place
  @Override
  public final FeatureCategory getCategory() {
    return FeatureCategory.INDOOR;
  }

  @Override
  public final void writeTo(f_2 encoded) {
    // Writes the image type's text into string field 6 of the given message, so the level id must
    // be non-null here.
    encoded.setString(6, this.levelId.imageType.toString());
  }

  @Override
  public final boolean appliesTo(TileType tileType) {
    // Only indoor tiles qualify, and only when a level is set.
    return tileType == TileType.INDOOR && this.levelId != null;
  }

  @Override
  public final boolean matches(Place item) {
    // Accepts every place, whatever its category or level.
    return true;
  }

  // Implementation of Object

  @Override
  public final String toString() {
    return this.levelId == null ? "" : this.levelId.imageType.toString();
  }

  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = 1;
    // Hashes only the image type, in step with equals; a null level adds 0, so the result is 31 *
    // 1 + 0 = 31.
    result = prime * result + (this.levelId == null ? 0 : this.levelId.imageType.hashCode());
    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return this.levelId == null;
    }
    if (!(obj instanceof IndoorRef)) {
      return false;
    }
    IndoorRef other = (IndoorRef) obj;
    // Compares image types only, ignoring the level version; a null levelId equals only a null one,
    // as in hashCode.
    if (this.levelId == null || other.levelId == null) {
      return this.levelId == other.levelId;
    }
    return Objects.equal(this.levelId.imageType, other.levelId.imageType);
  }

  @Override
  public final int compareTo(Object obj) {
    Place ref = (Place) obj;
    // A null argument sorts this ref after it by returning 1; otherwise the two toString texts
    // decide the order.
    return ref == null ? 1 : this.toString().compareTo(ref.toString());
  }
}

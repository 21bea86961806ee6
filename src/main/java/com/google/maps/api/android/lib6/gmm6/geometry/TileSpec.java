package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * How tiles of one kind are built: the geometry type that the specs beside it (vector 11, bitmap,
 * cached) pass up.
 */
public class TileSpec {
  final int geometryType;

  public TileSpec() {
    this(0, (byte) 0);
  }

  TileSpec(int geometryType, byte unused) {
    this.geometryType = geometryType;
  }

  /** The tile type of this spec (the vector, bitmap and cached specs make their own factories). */
  TileType createFactory() {
    return new TileType(this, (byte) 0);
  }

  /** The categories this spec has a place for: none (no spec narrows its tiles to places). */
  public java.util.Set<FeatureCategory> categories() {
    return java.util.Collections.emptySet();
  }

  /** The spec's place of the category: none (no spec narrows its tiles to places). */
  public static Place lookup(TileSpec spec, FeatureCategory category) {
    return null;
  }
}

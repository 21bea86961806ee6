/*
 * Spec whose createFactory builds a ProjectedTileFactory; that factory reads the mutable enabled
 * flag once, so set it before createFactory.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

class CachedTileSpec extends TileSpec {

  boolean enabled = false;

  private CachedTileSpec(int geometryType) {
    super(geometryType, (byte) 0);
  }

  CachedTileSpec(int geometryType, byte unused) {
    this(geometryType);
  }

  @Override
  TileType createFactory() {
    return new ProjectedTileFactory(this, (byte) 0);
  }

}

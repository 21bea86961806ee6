/*
 * Passes 11 to TileSpec, and createFactory builds a new VectorTileFactory bound to this spec.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

final class VectorTileSpec extends TileSpec {

  private VectorTileSpec() {
    super(11, (byte) 0);
  }

  VectorTileSpec(byte unused) {
    this();
  }

  @Override
  final TileType createFactory() {
    return new VectorTileFactory(this, (byte) 0);
  }

}

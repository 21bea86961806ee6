/*
 * Passes 8 to TileSpec, and createFactory builds a new BitmapTileFactory bound to this spec.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

final class BitmapTileSpec extends TileSpec {

  private BitmapTileSpec() {
    super(8, (byte) 0);
  }

  BitmapTileSpec(byte unused) {
    this();
  }

  @Override
  final TileType createFactory() {
    return new BitmapTileFactory(this, (byte) 0);
  }

}

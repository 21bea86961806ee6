/*
 * CachedTileSpec variant whose createFactory builds a ProtoTileType; it inherits the enabled flag.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

final class ProtoTileFactory extends CachedTileSpec {

  private ProtoTileFactory(int geometryType) {
    super(geometryType, (byte) 0);
  }

  ProtoTileFactory(int geometryType, byte unused) {
    this(geometryType);
  }

  @Override
  final TileType createFactory() {
    return new ProtoTileType(this, (byte) 0);
  }

}

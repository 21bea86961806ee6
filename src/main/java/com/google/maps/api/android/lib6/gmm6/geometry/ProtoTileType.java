package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * The tile type a {@link ProtoTileFactory} spec makes: a cached (projected) type like the others
 * of its spec.
 */
final class ProtoTileType extends ProjectedTileFactory {
  ProtoTileType(ProtoTileFactory spec, byte unused) {
    super(spec, unused);
  }
}

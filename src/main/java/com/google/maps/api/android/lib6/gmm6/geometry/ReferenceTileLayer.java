/*
 * Layer holding only a descriptor, with zero flags and zero extra.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class ReferenceTileLayer extends TileLayer {
  public ReferenceTileLayer(Feature2 tile) {
    super(null, tile, 0, 0);
  }

  public Feature2 getTile() {
    return tile;
  }
  
}

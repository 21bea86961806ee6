/*
 * Layer holding an inline descriptor; the constructor ORs 1 into the flags, and getIndex returns
 * extra, which TileLayer.read sets to -1 without flag 2.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class CompressedTileLayer extends TileLayer {
  public CompressedTileLayer(Feature2 tile, int flags, int extra) {
    super(null, tile, flags | 1, extra);
  }

  public Feature2 getTile() {
    return tile;
  }
  
  public boolean hasIndex() {
    return ProtoUtil.hasFlag(flags, 2);
  }
  
  public int getIndex() {
    return extra;
  }
  
  public boolean isSpecial() {
    return ProtoUtil.hasFlag(flags, 4);
  }
}

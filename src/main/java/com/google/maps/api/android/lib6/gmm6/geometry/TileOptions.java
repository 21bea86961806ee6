package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * The options of the tiles a tile provider picks: the tile spec its tiles are keyed with. Written
 * from its callers (the providers of gmm6.tile read getSpec).
 */
public final class TileOptions {
  private final TileSpec spec;

  public TileOptions(TileSpec spec) {
    this.spec = spec;
  }

  public TileSpec getSpec() {
    return spec;
  }
}

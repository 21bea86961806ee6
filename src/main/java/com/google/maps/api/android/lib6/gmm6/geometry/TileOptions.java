package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * What a map view asks of its tiles: the spec whose places a tile has to match and its tiles are
 * keyed with (the tile fetcher loads only tiles whose places the spec accepts; the providers of
 * gmm6.tile read getSpec).
 */
public final class TileOptions {
  public final TileSpec spec;

  public TileOptions(TileSpec spec) {
    this.spec = spec;
  }

  public TileSpec getSpec() {
    return spec;
  }
}

package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * What a map view asks of its tiles: the spec whose places a tile has to match (the tile fetcher
 * loads only tiles whose places the spec accepts). Written from its callers (tilecache2.TileFetcher),
 * with only the member they read.
 */
public final class TileOptions {
  public final TileSpec spec;

  public TileOptions(TileSpec spec) {
    this.spec = spec;
  }
}

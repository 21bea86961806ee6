package com.google.maps.api.android.lib6.gmm6.camera.cache;

import com.google.maps.api.android.lib6.gmm6.geometry.TileSpec;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.params.IntBitSet;

/**
 * Makes the tile requests of one tile source (a tile overlay's TileManager): the tile type, the
 * tile spec (null: none) and the levels it serves. The renderer's tile cache keeps its tiles apart
 * by it.
 */
public final class TileRequestFactory {
  public final TileType type;
  public final TileSpec spec;
  public final IntBitSet levels;

  public TileRequestFactory(TileType type, TileSpec spec, IntBitSet levels) {
    this.type = type;
    this.spec = spec;
    this.levels = levels;
  }
}

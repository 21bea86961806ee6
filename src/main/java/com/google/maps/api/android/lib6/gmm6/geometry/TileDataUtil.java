package com.google.maps.api.android.lib6.gmm6.geometry;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Joins tile data. Used by tilecache2.TileFetcher, which merges the overlay providers' data into a
 * loaded tile.
 */
public final class TileDataUtil {
  private TileDataUtil() {
  }

  /**
   * The base tile with the overlay's layers after its own; it keeps the base's key, type,
   * version and expiry.
   */
  public static TileData merge(TileData base, TileData overlay) {
    ArrayList layers = new ArrayList(base.getLayers());
    layers.addAll(overlay.getLayers());
    return new TileData(base.getCoord(), base.getType(), Collections.unmodifiableList(layers),
        base.getVersion(), base.expiry);
  }
}

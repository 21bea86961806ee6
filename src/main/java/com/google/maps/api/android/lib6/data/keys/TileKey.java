package com.google.maps.api.android.lib6.data.keys;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;

/**
 * The key of a building tile: its tile coordinates (a tile of the engine's Camera kind, with no
 * tile spec), equal to any tile at the same zoom, column and row. Its callers:
 * LazyBuildingBoundProvider.contains and the building tree it asks.
 */
public final class TileKey extends Camera {
  public TileKey(int zoom, int x, int y) {
    super(zoom, x, y);
  }
}

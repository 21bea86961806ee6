package com.google.maps.api.android.lib6.gmm6.tilecache3;

/**
 * Observer of a building tile provider (EmptyTileResult): told that its tiles changed, so a
 * getTiles call may now answer differently.
 */
public interface TileListener {
  void onRefresh();
}

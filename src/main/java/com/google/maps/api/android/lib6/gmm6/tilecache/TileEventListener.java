package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;

/**
 * Registered at a tile source (TileEventSource.addListener): told when the source drops all its
 * tiles and when one tile's data arrives or changes. Implemented by TileCache's, the building
 * handler's and the tile fetcher's listeners.
 */
public interface TileEventListener {
  void onCleared();

  void onTileUpdate(TileUpdate update);
}

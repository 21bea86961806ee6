package com.google.maps.api.android.lib6.gmm6.tilecache.request;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;

/**
 * Told the result of one tile request of a tile store: the tile's coordinates, a status (0 = the
 * tile came) and the tile. Its callers: TileRequest hands each result on so.
 */
public interface TileListener {
  void onTileLoaded(Camera coords, int status, TileUpdate tile);
}

package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;

/**
 * A source of tiles that a tile fetcher requests from. Its members: ROOT_TILE, the key of the
 * request that starts each round of a
 * TileRequestQueue (compared by identity; its column and row are outside every world grid);
 * addListener (told of cleared and updated tiles) and request (one tile, its result told to the
 * callback with a status, 0 = the tile came).
 */
public interface TileEventSource {
  Camera ROOT_TILE = new Camera(0, -1, -1);

  void addListener(TileEventListener listener);

  void request(Camera key, TileListener callback);

  /** The tile kept for the key, a stale one only when asked for; null when none is kept. */
  TileUpdate getTile(Camera key, boolean allowStale);

  /** Requests a tile that fits the key better than the one kept (a store asks for it afresh). */
  void requestBetterFit(Camera key, TileListener callback);
}

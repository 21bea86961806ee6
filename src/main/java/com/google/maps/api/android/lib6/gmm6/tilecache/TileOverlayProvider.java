package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;

/**
 * A source of data drawn over a tile fetcher's tiles (tilecache2.TileFetcher merges it into each
 * loaded tile). The data kept for a tile, and a request for it.
 */
public interface TileOverlayProvider {
  /** The overlay data kept for the tile, a stale one only when asked for; null when none. */
  TileUpdate getOverlay(Camera tile, boolean allowStale);

  /** Requests the tile's overlay data; the result is told to the callback with a status. */
  void requestOverlay(Camera tile, TileListener callback);
}

package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;

/**
 * A source of tiles that a tile fetcher requests from. Written from its callers, with the members
 * the compiling ones use: ROOT_TILE, the key of the request that starts each round of a
 * TileRequestQueue (compared by identity; its column and row are outside every world grid).
 */
public interface TileEventSource {
  Camera ROOT_TILE = new Camera(0, -1, -1);
}

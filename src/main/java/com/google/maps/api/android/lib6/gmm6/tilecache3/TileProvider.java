package com.google.maps.api.android.lib6.gmm6.tilecache3;

import java.util.Collection;

/**
 * The owner of a TileRequest (TileCache): told the tiles one request loaded, or null when it
 * failed. Used by its implementer and TileRequest.
 */
public interface TileProvider {
  void onTileLoaded(TileRequest request, Collection features);
}

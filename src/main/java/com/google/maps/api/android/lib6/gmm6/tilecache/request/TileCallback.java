package com.google.maps.api.android.lib6.gmm6.tilecache.request;

import com.google.maps.api.android.lib6.gmm6.geometry.Building;
import com.google.maps.api.android.lib6.model.ids.ImageType;

/**
 * Told the result of one building tile request of the tile repository (PendingRequest carries it
 * with its key): the key, a status (0 = the building came, 2 = the server has none, 1 = the
 * request failed) and the building. Used by RepositoryHandler, ActiveRequest and
 * its implementations (TileStore, StoreRefreshListener).
 */
public interface TileCallback {
  void onTileLoaded(ImageType key, int status, Building building);
}

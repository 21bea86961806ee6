/*
 * Forwards a tile source's clear events to TileRequestHandler.clearCache, and passes each non-null
 * update to onTileLoaded with type 0, keyed by the update's coordinate, so it is parsed and
 * cached.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventListener;

final class LoaderCallback implements TileEventListener {
  private TileRequestHandler owner;

  LoaderCallback(TileRequestHandler owner) {
    this.owner = owner;
  }

  @Override
  public final void onCleared() {
    this.owner.clearCache();
  }

  @Override
  public final void onTileUpdate(TileUpdate data) {
    if (data != null) {
      this.owner.onTileLoaded(data.getCoord(), 0, data);
    }
  }
}

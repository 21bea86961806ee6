/*
 * TileStore registers this for keys whose style changed. When such a key's building loads with
 * source 0, it passes the building to notifyTileUpdated and ignores every other source.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.maps.api.android.lib6.gmm6.geometry.Building;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileCallback;

final class StoreRefreshListener implements TileCallback {
  private TileStore owner;

  StoreRefreshListener(TileStore owner) {
    this.owner = owner;
  }

  @Override
  public final void onTileLoaded(ImageType imageType, int source, Building building) {
    if (source != 2 && source == 0) {
      this.owner.notifyTileUpdated(building);
    }
  }
}

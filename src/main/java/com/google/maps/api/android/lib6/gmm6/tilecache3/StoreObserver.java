/*
 * Callbacks TileStore sends to store observers: a changed building, a changed current building,
 * refreshed sets.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.bitmaps.IndoorBuildingInfo;

public interface StoreObserver {
  public abstract void onTileUpdated(IndoorBuildingInfo bitmapTile);

  public abstract void onStoreChanged(TileStore tileStore);

  public abstract void onRefresh();
}

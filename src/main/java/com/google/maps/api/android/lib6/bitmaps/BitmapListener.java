package com.google.maps.api.android.lib6.bitmaps;

/**
 * A view's listener on the indoor building store (TileStore.viewObservers): told when the current
 * building changes and when one building's levels or styles were updated. Written from its caller,
 * TileStore.
 */
public interface BitmapListener {
  void onRefresh();

  void onTileUpdated(IndoorBuildingInfo building);
}

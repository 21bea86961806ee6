package com.google.maps.api.android.lib6.bitmaps;

/**
 * A listener on the indoor building store (TileStore.viewObservers, MapSession's listeners): told
 * when the building in focus changes and when a building's shown level changed. Used by TileStore,
 * ListenerBridge, ClearNotifier, ResultNotifier.
 */
public interface SessionListener {
  /** The building in focus changed. */
  void onRemoteReady();

  /** The shown level of the building changed. */
  void onChanged(IndoorBuildingInfo building);
}

package com.google.maps.api.android.lib6.bitmaps;

import com.android.cts.gms.maps.internal.IOnIndoorStateChangeListener;
import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.maps.api.android.lib6.model.ids.ImageType;

/**
 * A map's access to the indoor building store: the building in focus, the level each building
 * shows, and the listeners told of changes. Implemented by MapSession.
 */
public interface SessionApi {
  /** Index of the level the building shows, or -1. */
  int resolveIndex(IndoorBuildingInfo building);

  /** Index of the building's default level, or -1. */
  int sizeOf(IndoorBuildingInfo building);

  /** The level shown for a key, or null. */
  ImageSource lookup(ImageType key);

  /** Whether the building lies underground. */
  boolean hasEntry(IndoorBuildingInfo building);

  /** The building in focus, or null. */
  IndoorBuildingInfo getCurrent();

  void setRemoteListener(IOnIndoorStateChangeListener listener);

  /** Shows the given level. */
  void updateSelection(ImageSource level);

  /** Shows the building's default level again. */
  void setEntry(IndoorBuildingInfo building);

  void addListener(SessionListener listener);

  void removeListener(SessionListener listener);
}

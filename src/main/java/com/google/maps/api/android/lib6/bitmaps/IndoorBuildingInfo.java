package com.google.maps.api.android.lib6.bitmaps;

import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.maps.api.android.lib6.model.ids.ImageType;

import java.util.List;

/**
 * An indoor building as the map shows it: its id, its levels (each an ImageOverlayInfo), the
 * default level and whether it lies underground. Implemented by gmm6.geometry.Building.
 */
public interface IndoorBuildingInfo {
  ImageType getId();

  /** The level with the given id, or null when the building has none. */
  ImageOverlayInfo getLevel(ImageSource levelId);

  List getLevels();

  /** Index in getLevels() of the level shown first, or -1 when there is none. */
  int getDefaultLevelIndex();

  /** Index in getLevels() of the level with the given id, or -1. */
  int getLevelIndex(ImageSource levelId);

  boolean isUnderground();
}

package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;

import java.util.Collection;
import java.util.Collections;

/**
 * A provider of building tiles for a camera region, with the registry of feature keys drawn with a
 * building level rather than on the ground (ExtrudedPolygonLayer asks it whether a feature is one).
 * Used and implemented by TileStore's registry, TileCache and LazyBuildingBoundProvider: EMPTY is
 * what a provider answers before its tiles are there.
 */
public interface EmptyTileResult {
  Collection EMPTY = Collections.EMPTY_LIST;

  boolean contains(Object key);

  Collection getTiles(Camera region);

  void addObserver(TileListener listener);

  void removeObserver(TileListener listener);
}

package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * TileStore's registry (EmptyTileResult): the feature keys it holds. Used by TileStore, which makes
 * one empty; no file adds keys to it, so it answers from an empty set, holds
 * no tiles and never changes (its observers are never told).
 */
final class Info implements EmptyTileResult {
  private final Set keys = Collections.synchronizedSet(new HashSet());

  @Override
  public boolean contains(Object key) {
    return keys.contains(key);
  }

  @Override
  public Collection getTiles(Camera region) {
    return EMPTY;
  }

  @Override
  public void addObserver(TileListener listener) {}

  @Override
  public void removeObserver(TileListener listener) {}
}

package com.google.maps.api.android.lib6.gmm6;

/**
 * The one tile cache that the visible tiles of enabled cached types share (ProjectedTileFactory
 * attaches it to them).
 */
public final class SharedTileCache {
  private static final SharedTileCache INSTANCE = new SharedTileCache();

  private SharedTileCache() {
  }

  public static SharedTileCache getInstance() {
    return INSTANCE;
  }
}

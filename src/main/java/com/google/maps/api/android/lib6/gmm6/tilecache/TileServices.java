package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tile sources of the engine, one per tile type, that the tile caches and fetchers ask for.
 * Written from its callers (isAvailable, getSource). No compiling file registers a source yet: the
 * tile stores that would (DashServerLayerTileStore, ItsTileStore) are still left out, so every type
 * is unavailable and its caches keep no source, as their constructors allow.
 */
public final class TileServices {
  private static final Map<TileType, TileEventSource> sources = new ConcurrentHashMap<>();

  private TileServices() {}

  public static boolean isAvailable(TileType type) {
    return sources.containsKey(type);
  }

  public static TileEventSource getSource(TileType type) {
    return sources.get(type);
  }
}

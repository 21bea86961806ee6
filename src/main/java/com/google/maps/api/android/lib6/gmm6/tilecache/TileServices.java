package com.google.maps.api.android.lib6.gmm6.tilecache;

import android.content.Context;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.net.Metadata;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tile sources of the engine, one per tile type, that the tile caches and fetchers ask for.
 * Used by isAvailable, getSource and the engine's setup (initialize): each tile
 * type a map view asks for gets its tile store on the server connection, once per process. The
 * image tile store (ItsTileStore) is the only store of a general type that the files hold, so it
 * serves each of them; the layer tiles have their own store; a type no store serves is unavailable, and its caches keep no source, as
 * their constructors allow.
 */
public final class TileServices {
  /** Tiles an image store keeps in memory (chosen: no caller fixes it). */
  static final int IMAGE_TILES_IN_MEMORY = 64;
  /** How long an image store waits before it writes its new tiles (chosen). */
  static final int IMAGE_COMMIT_DELAY_MS = 5000;
  /** Tiles the layer store keeps in memory (chosen). */
  static final int LAYER_TILES_IN_MEMORY = 32;

  private static final Map<TileType, TileEventSource> sources = new ConcurrentHashMap<>();

  private TileServices() {}

  public static boolean isAvailable(TileType type) {
    return sources.containsKey(type);
  }

  public static TileEventSource getSource(TileType type) {
    return sources.get(type);
  }

  /**
   * Sets up the store of each type that has none yet, and the layer tiles' store
   * (DashServerLayerTileStore, of its own type); tiles are cached in the cache folder.
   */
  public static synchronized void initialize(Context context, TileType[] types,
      Metadata connection) {
    float density = context.getResources().getDisplayMetrics().density;
    Locale locale = Locale.getDefault();
    File cacheDir = context.getCacheDir();
    for (TileType type : types) {
      if (!sources.containsKey(type)) {
        sources.put(type, new ItsTileStore(connection, type, IMAGE_TILES_IN_MEMORY,
            IMAGE_COMMIT_DELAY_MS, density, locale, cacheDir));
      }
    }
    if (!sources.containsKey(TileType.DASH_LAYER)) {
      sources.put(TileType.DASH_LAYER, new DashServerLayerTileStore(connection,
          LAYER_TILES_IN_MEMORY, locale, cacheDir));
    }
  }
}

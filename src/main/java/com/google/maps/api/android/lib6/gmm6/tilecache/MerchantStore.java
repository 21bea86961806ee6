package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.LayerStorage;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.s.a.cache.Clock;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * The image tile store base (ItsTileStore): a tile store whose tiles are images shown at a screen
 * density, for the zoom levels it is given, kept in its own storage in the cache folder unless
 * kept in memory only. Used by its subclass's constructor and ImageTileBatch (density).
 * Its last flag is read by no caller.
 */
public abstract class MerchantStore extends BlockTransform {
  final List zoomLevels;
  final float density;

  protected MerchantStore(Metadata connection, String name, TileType layerType, List zoomLevels,
      int capacity, int commitDelayMs, float density, boolean memoryOnly, Locale locale,
      boolean unused, File directory, Clock clock) {
    super(connection, layerType, name, new LayerStorage(), clock, commitDelayMs, memoryOnly,
        capacity, locale, directory);
    this.zoomLevels = zoomLevels;
    this.density = density;
  }
}

package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.gmm6.SharedTileCache;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

import java.io.File;
import java.util.Locale;

/**
 * A projected tile of a cached type: its extent in pixels, the density it is drawn at, whether its
 * images are cached, whether it is a primary (base) tile, and the shared cache it uses when the
 * factory attaches one. Used by ProjectedTileFactory.
 */
public class ScaledTile extends Tile {
  public final TileType type;
  public final int extent;
  public final float densityScale;
  public final boolean cacheTiles;
  private boolean primary;
  public SharedTileCache cache;

  public ScaledTile(Camera key, TileType type, int extent, float densityScale, Locale locale,
      boolean cacheTiles, File cacheDirectory) {
    super(key, locale, cacheDirectory);
    this.type = type;
    this.extent = extent;
    this.densityScale = densityScale;
    this.cacheTiles = cacheTiles;
  }

  /** Marks the tile as one of the base tiles that are loaded first. */
  public final void markPrimary() {
    primary = true;
  }

  public final boolean isPrimary() {
    return primary;
  }
}

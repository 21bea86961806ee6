package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

import java.io.File;
import java.util.Locale;

/**
 * A scaled tile that its type's renderer draws, with the render options it was made with.
 * Used by ProjectedTileFactory.
 */
public final class RenderedTile extends ScaledTile {
  /** The render options of a tile made without any (no option flags set). */
  public static final int DEFAULT_OPTIONS = 0;

  public final int options;

  public RenderedTile(Camera key, TileType type, int extent, float densityScale, Locale locale,
      boolean cacheTiles, File cacheDirectory, int options) {
    super(key, type, extent, densityScale, locale, cacheTiles, cacheDirectory);
    this.options = options;
  }
}

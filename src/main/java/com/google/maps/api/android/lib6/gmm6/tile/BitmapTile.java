package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;

import java.io.File;
import java.util.Locale;

/**
 * A tile shown as one square image of the given size in pixels. Used by BitmapTileFactory.
 */
public final class BitmapTile extends Tile {
  public final int size;

  public BitmapTile(Camera key, int size, Locale locale, File cacheDirectory) {
    super(key, locale, cacheDirectory);
    this.size = size;
  }
}

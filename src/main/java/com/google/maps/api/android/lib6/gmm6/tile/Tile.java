package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;

import java.io.File;
import java.util.Locale;

/**
 * One map tile that a tile type makes for a tile key (its coordinates): the base of the vector,
 * bitmap and scaled tiles. It keeps the locale its labels are in and the folder it may cache in.
 * Used by the tile factories.
 */
public abstract class Tile {
  public final Camera key;
  public final Locale locale;
  public final File cacheDirectory;

  protected Tile(Camera key, Locale locale, File cacheDirectory) {
    this.key = key;
    this.locale = locale;
    this.cacheDirectory = cacheDirectory;
  }
}

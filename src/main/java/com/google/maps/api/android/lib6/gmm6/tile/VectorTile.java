package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

import java.io.File;
import java.util.Locale;

/** A tile drawn from vector data of its type. Used by VectorTileFactory. */
public final class VectorTile extends Tile {
  public final TileType type;

  public VectorTile(Camera key, TileType type, Locale locale, File cacheDirectory) {
    super(key, locale, cacheDirectory);
    this.type = type;
  }
}

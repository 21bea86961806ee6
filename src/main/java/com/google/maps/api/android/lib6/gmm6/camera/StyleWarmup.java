package com.google.maps.api.android.lib6.gmm6.camera;

import android.content.Context;
import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileServices;
import com.google.maps.api.android.lib6.net.Metadata;

/**
 * Readies a tile type's store before a map view asks for its tiles (MapViewImpl.create does so for
 * the raster types when a style is named). The store is the engine's
 * (TileServices), set up once per process on the request dispatcher.
 */
public final class StyleWarmup {
  private StyleWarmup() {}

  public static void preload(TileType type, Context context, Resources resources,
      Metadata dispatcher) {
    TileServices.initialize(context, new TileType[] {type}, dispatcher);
  }
}

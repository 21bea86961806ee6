package com.google.maps.api.android.lib6.gmm6.util;

import android.util.DisplayMetrics;

import android.content.res.Resources;

/** The size of the device's screen. Used by VectorTileFactory. */
public final class ScreenSize {
  /** The side of one map tile in pixels. */
  private static final int TILE_PIXELS = 256;

  private ScreenSize() {
  }

  /** How many tiles of 256 pixels cover the screen (each side rounded up). */
  public static int getSize() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    int columns = (metrics.widthPixels + TILE_PIXELS - 1) / TILE_PIXELS;
    int rows = (metrics.heightPixels + TILE_PIXELS - 1) / TILE_PIXELS;
    return columns * rows;
  }
}

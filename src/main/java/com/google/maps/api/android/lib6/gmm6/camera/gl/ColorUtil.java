package com.google.maps.api.android.lib6.gmm6.camera.gl;

/** ARGB colour arithmetic. Used by PathTextLabel. */
public final class ColorUtil {
  private ColorUtil() {
  }

  /** The alpha of an ARGB colour, 0..255. */
  public static int getAlpha(int color) {
    return color >>> 24;
  }
}

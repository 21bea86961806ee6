package com.google.maps.api.android.lib6.gmm6.o.c;

/**
 * Colour ranking: used by o.c.b.RoadBatch, which replaces a road's fill by its tunnel
 * colour when the fill ranks below the casing.
 */
public final class d_2 {
  private d_2() {
  }

  /**
   * Returns the perceived brightness of an ARGB colour, 0 (black) to 255 (white), with the usual
   * weights of red, green and blue; alpha is ignored.
   */
  public static int a(int color) {
    int r = (color >> 16) & 0xFF;
    int g = (color >> 8) & 0xFF;
    int b = color & 0xFF;
    return (299 * r + 587 * g + 114 * b) / 1000;
  }
}

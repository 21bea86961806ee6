package com.google.maps.api.android.lib6.gmm6.geometry;

public final class TileKeys {

  /**
   * Interleaves the bits of x and y into a key of two bits per zoom level,
   * with a leading 1 bit marking the zoom level.
   */
  public static long encodeTileKey(
      int x, int y, int zoom) {
    long k = 0L;
    // Two bits per zoom level; for zoom 3 the key uses bits 0 to 5 and the marker sits at bit 6.
    int j = zoom << 1;
    for (int i = 0; i < j; i += 2) {
      final int xBit = x & 0x01;
      final int yBit = y & 0x01;
      if (xBit == 0 && yBit == 0) {
        k |= 0L << i;
      } else if (xBit == 0 && yBit == 1) {
        k |= 1L << i;
      } else if (xBit == 1 && yBit == 1) {
        k |= 2L << i;
      } else {
        k |= 3L << i;
      }
      x = x >> 1;
      y = y >> 1;
    }
    // Leftover x or y bits mean the coordinates do not fit the zoom, and j above 62 would push the
    // marker past a signed long.
    if ((x | y) != 0 || j > 62) {
      throw new IllegalArgumentException(String.format(
          "Invalid map tile proto X = %d, Y = %d, zoom = %d", x, y, zoom));
    }
    // The leading 1 bit keeps keys of different zooms distinct; x=1, y=0, zoom 1 gives 3 | 4 = 7.
    k |= 1L << j;
    return k;
  }
}

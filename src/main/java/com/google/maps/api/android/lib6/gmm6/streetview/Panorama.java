package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * A street view panorama. Written from its callers, with the members that compiling ones call:
 * decode, how a heading is kept in a panorama's data (PanoramaLink reads a link's heading with it).
 */
public final class Panorama {
  private Panorama() {
  }

  /**
   * The heading in degrees that the data's int holds: the float's own bits (a value chosen, no file
   * fixes the encoding; it keeps the heading exactly).
   */
  public static float decode(int encoded) {
    return Float.intBitsToFloat(encoded);
  }
}

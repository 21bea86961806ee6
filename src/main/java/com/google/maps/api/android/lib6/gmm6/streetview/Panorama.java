package com.google.maps.api.android.lib6.gmm6.streetview;

import java.util.ArrayList;
import java.util.List;

/**
 * A street view panorama. Its members: decode, how a heading is kept in a panorama's data
 * (PanoramaLink reads a link's heading with it),
 * and what TileRenderer draws it from.
 */
public final class Panorama {
  /** The panorama's id (its tiles' keys carry it). */
  public String panoId;
  /** The full equirectangular image's size in pixels, and its tiles' size. */
  public int imageWidth;
  public int imageHeight;
  public int tileWidth;
  public int tileHeight;
  /** How many pyramid levels the server serves (the coarsest first). */
  public int maxLevels;
  /** Degrees from north of the image's left edge. */
  public float heading;
  /** The camera's lean when taken: the heading it leans towards and by how many degrees. */
  public float tiltHeading;
  public float tiltPitch;
  /** Tiles to fetch before they are seen (TileKey). */
  public List<TileKey> preloadTiles = new ArrayList<TileKey>();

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

package com.google.maps.api.android.lib6.gmm6.mesh;

/**
 * Thrown when TileBuilder cannot triangulate the shapes it is given (ZoneLoader then retries, and
 * publishes an empty mesh when that fails too).
 */
public class Detail extends Exception {
  public Detail(String message) {
    super(message);
  }
}

package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * A step on the ground from the shown panorama towards the next, in metres: x to the east, y to
 * the north. Used by TileRenderer.
 */
public final class Offset {
  public float x;
  public float y;

  public Offset(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float length() {
    return (float) Math.hypot(x, y);
  }
}

package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * Immutable pair of float coordinates, used for DepthMap's label points.
 */
public final class Vector2 {
  public final float x;
  public final float y;

  public Vector2(float x, float y) {
    this.x = x;
    this.y = y;
  }
}

package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * One plane of a panorama's depth map: its unit normal (a, b, c; z up) and its distance d from the
 * camera. DepthMap reads the four floats and asks how far a view ray goes.
 */
public final class DepthPlane {
  public final float a;
  public final float b;
  public final float c;
  public final float d;

  public DepthPlane(float a, float b, float c, float d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  /**
   * How far along the unit direction (x, y, z) from the camera the ray meets the plane: the plane's
   * distance over the cosine between ray and normal, as a length (positive whichever side the
   * normal faces); infinite for a ray parallel to the plane.
   */
  public float rayDistance(float x, float y, float z) {
    return Math.abs(d / (a * x + b * y + c * z));
  }
}

package com.google.maps.api.android.lib6.bitmaps;

/**
 * The street view camera: where it looks (yaw from straight ahead, clockwise, and pitch up, in
 * degrees) and its zoom, which halves the field of view each level from 90 degrees at zoom 0
 * (value chosen). Used by the street view renderer.
 */
public final class Camera {
  public float yaw;
  public float pitch;
  public float zoom;

  public Camera(float yaw, float pitch, float zoom) {
    this.yaw = yaw;
    this.pitch = pitch;
    this.zoom = zoom;
  }

  /** The field of view across the screen, in degrees. */
  public float getFieldOfView() {
    return (float) (90.0 / Math.pow(2.0, zoom));
  }

  /**
   * The GL view matrix (column-major): the world turned by the yaw about the vertical axis, then
   * by the pitch about the screen's horizontal one.
   */
  public float[] getViewMatrix() {
    double y = Math.toRadians(yaw);
    double p = Math.toRadians(-pitch);
    float cy = (float) Math.cos(y);
    float sy = (float) Math.sin(y);
    float cp = (float) Math.cos(p);
    float sp = (float) Math.sin(p);
    // Rx(p) * Ry(y), column by column.
    return new float[] {
        cy, sp * sy, -cp * sy, 0,
        0, cp, sp, 0,
        sy, -sp * cy, cp * cy, 0,
        0, 0, 0, 1};
  }
}

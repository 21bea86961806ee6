package com.google.maps.api.android.lib6.gmm6.camera.base;

import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * Keeps camera positions within what the map can show (the camera host applies it to every
 * position): zoom between MIN_ZOOM and MAX_ZOOM, tilt between 0 and maxTilt, bearing in [0, 360),
 * the point's x wrapped round the world and its y within the world. Used by CarServiceHost,
 * FlingMotion, ZoomMotion.
 */
public final class Projector {
  /** The zooms a camera may take (the camera host clamps a zoom to 2 .. its maximum, 21). */
  static final float MIN_ZOOM = 2.0F;
  static final float MAX_ZOOM = 21.0F;
  private static final int HALF_WORLD = 1 << 29;

  /** The steepest tilt allowed, in degrees. */
  public volatile float maxTilt = 67.5F;
  public volatile Easing easing;

  public Projector(Resources resources) {
  }

  /** The position moved to the nearest one the map can show; the same object when it already is. */
  public CameraPosition project(CameraPosition position) {
    float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
    float tilt = Math.max(0.0F, Math.min(maxTilt, position.tilt));
    float bearing = position.bearing % 360.0F;
    if (bearing < 0) {
      bearing += 360.0F;
    }
    int x = Point2.wrapX(position.point.x);
    int y = Math.max(-HALF_WORLD, Math.min(HALF_WORLD - 1, position.point.y));
    if (zoom == position.zoom && tilt == position.tilt && bearing == position.bearing
        && x == position.point.x && y == position.point.y) {
      return position;
    }
    Point2 point = new Point2(x, y, position.point.z);
    point.level = position.point.level;
    return new CameraPosition(point, zoom, tilt, bearing, position.roll);
  }

  /**
   * Writes into {@code out} the ground vector (world units) of a screen offset of {@code dx}
   * pixels right and {@code dy} pixels down at a world point of the projection.
   */
  public static void placeOffset(com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection projection,
      Point2 position, int dx, int dy, Point2 out) {
    double scale = projection.pixelScale(position);
    double radians = Math.toRadians(projection.bearing);
    double sin = Math.sin(radians);
    double cos = Math.cos(radians);
    out.x = (int) Math.round((dx * cos - dy * sin) * scale);
    out.y = (int) Math.round((-dx * sin - dy * cos) * scale);
  }
}

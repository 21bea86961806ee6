package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.base.BaseMotion;
import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;
import com.google.maps.api.android.lib6.gmm6.camera.base.Movement;
import com.google.maps.api.android.lib6.gmm6.camera.base.Projector;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

/**
 * The camera following the user's fingers: the zoom, tilt and pan each gesture adds (compute) are
 * gathered until the next frame, which applies them all at once (a zoom about its screen point,
 * as a ZoomMotion's target) and ends the motion at the position reached. Used by CarServiceHost:
 * stepZoom, panBy, estimateY.
 */
final class ScrollMotion extends BaseMotion {
  private final Projector projector;
  private float zoomDelta;
  private float tiltDelta;
  private float pivotX;
  private float pivotY;
  private float panX;
  private float panY;
  private boolean pending;

  ScrollMotion(CameraPosition position, Projector projector) {
    super(position);
    this.projector = projector;
  }

  /**
   * Adds a gesture: a zoom change about the screen point (pivotX, pivotY), a tilt change and a pan
   * of (dx, dy) pixels. Returns the zoom and tilt the camera will have once it is applied.
   */
  synchronized float[] compute(float zoomDelta, float tiltDelta, float pivotX, float pivotY,
      float dx, float dy) {
    if (zoomDelta != 0) {
      this.pivotX = pivotX;
      this.pivotY = pivotY;
    }
    this.zoomDelta += zoomDelta;
    this.tiltDelta += tiltDelta;
    this.panX += dx;
    this.panY += dy;
    pending = true;
    CameraPosition end = projector.project(new CameraPosition(position.point,
        position.zoom + this.zoomDelta, position.tilt + this.tiltDelta, position.bearing,
        position.roll));
    return new float[] {end.zoom, end.tilt};
  }

  @Override
  public synchronized int flags() {
    return pending ? 2 : 0;
  }

  @Override
  public synchronized Movement step(MapProjection projection) {
    CameraPosition next = position;
    projection.setCamera(next);
    if (panX != 0 || panY != 0) {
      next = projector.project(CarServiceHost.panPosition(next, projection, panX, panY));
      projection.setCamera(next);
    }
    if (zoomDelta != 0) {
      next = CarServiceHost.adjustedPosition(next, projection, projector, zoomDelta, pivotX,
          pivotY);
    }
    next = projector.project(new CameraPosition(next.point, next.zoom, next.tilt + tiltDelta,
        next.bearing, next.roll));
    zoomDelta = tiltDelta = panX = panY = 0;
    pending = false;
    position = next;
    return position;
  }
}

package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * The map point the camera host keeps near the view's centre while the camera settles (moved by
 * whole screens, at one zoom level), with the centre, zoom level and floor level it was last set
 * at, and the offset scratch the host snaps it by. Used by CarServiceHost.onFrame.
 */
public final class AdTrackingInfo {
  public Point2 target;
  public Point2 center;
  public final Point2 offset = new Point2();
  public int level = -1;
  public int floorLevel;

  public void update(Point2 target, Point2 center, int level, int floorLevel) {
    this.target = target;
    this.center = center;
    this.level = level;
    this.floorLevel = floorLevel;
  }
}

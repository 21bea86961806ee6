/*
 * Runs a zoom around a screen pivot by handing over to an ease. On its first step it computes the
 * target that keeps the pivot in place, starting from its own position. It then builds a flat
 * EaseMotion for whatever remains of the duration and returns that ease's step result. From then
 * on the caller's motion is the ease, or the final target.
 */
package com.google.maps.api.android.lib6.gmm6.camera;

import android.os.SystemClock;
import com.google.maps.api.android.lib6.gmm6.camera.base.BaseMotion;
import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;
import com.google.maps.api.android.lib6.gmm6.camera.base.ContinuousMotion;
import com.google.maps.api.android.lib6.gmm6.camera.base.Movement;
import com.google.maps.api.android.lib6.gmm6.camera.base.Projector;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

final class ZoomMotion extends BaseMotion {
  private final Projector projector;
  private final float zoomDelta;
  private final float pivotX;
  private final float pivotY;
  private final int duration;
  private final long startTime;
  private ContinuousMotion inner;

  protected ZoomMotion(CameraPosition start, Projector projector, float zoomDelta, float pivotX, float pivotY, int duration) {
    super(start);
    this.projector = projector;
    this.zoomDelta = zoomDelta;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
    this.duration = duration;
    this.startTime = SystemClock.uptimeMillis();
  }

  @Override
  public int flags() {
    // Stays 0 until the first step has created the ease.
    return inner == null ? 0 : inner.flags();
  }

  @Override
  public Movement step(MapProjection proj) {
    CameraPosition target = CarServiceHost.adjustedPosition(
        position, proj, projector, zoomDelta, pivotX, pivotY);
    // If the first frame arrives after the duration has passed, the remaining time is negative;
    // EaseMotion clamps it to 0 and jumps to the target.
    int elapsed = (int) (SystemClock.uptimeMillis() - startTime);
    inner = new EaseMotion(position, target, duration - elapsed, true, 0);
    return inner.step(proj);
  }
}

package com.google.maps.api.android.lib6.gmm6.camera.animation;

import android.view.animation.Transformation;

/**
 * Base of the engine's value animations: a framework animation (duration, repeat count,
 * interpolator, start on the first frame) that the engine steps by frame time and reads as the
 * interpolated fraction.
 */
public abstract class Animation extends android.view.animation.Animation {
  private final Transformation transformation = new Transformation();
  private float fraction;

  /**
   * Steps the animation to the given time (its first call after start() fixes the start time) and
   * returns the interpolated fraction, 0 before the start and the interpolator's end after it.
   */
  public float interpolate(long time) {
    getTransformation(time, transformation);
    return fraction;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    fraction = interpolatedTime;
  }
}

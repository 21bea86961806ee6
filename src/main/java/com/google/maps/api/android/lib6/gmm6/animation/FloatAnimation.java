/*
 * Float-valued animation whose start, end, current and initialized fields are read and written
 * directly by package code such as StateAnimator.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import android.view.animation.Interpolator;

public final class FloatAnimation
  extends AnimationBase
{
  float current;
  float end;
  boolean initialized = false;
  float start;
  
  public FloatAnimation(Interpolator paramInterpolator)
  {
    setInterpolator(paramInterpolator);
  }
  
  @Override
  public final boolean isInitialized()
  {
    return initialized;
  }
}

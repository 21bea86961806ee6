/*
 * Steps through a fixed array of values over the run, picking one element per frame rather than
 * blending between neighbours. The constructor fills start, end and current from the array and
 * marks the animation initialized, so it can run without any setTarget call.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import android.view.animation.Interpolator;

import com.google.common.base.Preconditions;

public final class ArrayKeyframeAnimation
  extends ValueAnimation
{
  private final Object[] keyframes;
  
  public ArrayKeyframeAnimation(Interpolator paramInterpolator, Object[] paramArrayOfObject)
  {
    super(paramInterpolator);
    // Fewer than two frames fails with IllegalArgumentException.
    Preconditions.checkArgument(paramArrayOfObject.length >= 2);
    keyframes = paramArrayOfObject;
    start = paramArrayOfObject[0];
    end = paramArrayOfObject[(paramArrayOfObject.length - 1)];
    current = paramArrayOfObject[0];
    initialized = true;
  }
  
  @Override
  protected final void computeValue(long paramLong)
  {
    float f = interpolate(paramLong);
    // Truncation maps the fraction to an index: with 38 frames, fraction 0.5 gives (int)(0.5 * 37)
    // = 18, and only a fraction of exactly 1 reaches the last frame.
    int i = (int)(f * (keyframes.length - 1));
    f = i;
    // Clamping keeps the index inside the array if the interpolator returns a value outside 0..1.
    i = Math.min(Math.max((int)f, 0), keyframes.length - 1);
    current = keyframes[i];
  }
  
  @Override
  protected final void setCurrent(Object paramObject)
  {
    current = paramObject;
  }
  
  @Override
  protected final void setEnd(Object paramObject)
  {
    end = paramObject;
  }
  
  @Override
  protected final void setStart(Object paramObject)
  {
    start = paramObject;
  }
}

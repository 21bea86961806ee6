/*
 * Integer-valued animation whose current value is filled in by callers from the interpolated
 * fraction.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import android.view.animation.Interpolator;

public final class IntAnimation
  extends AnimationBase
{
  int current;
  int end;
  private boolean initialized = false;
  int start;
  
  public IntAnimation(Interpolator paramInterpolator)
  {
    setInterpolator(paramInterpolator);
  }
  
  /**
   * The first call sets all three values to the target. Later calls start from current, so
   * retargeting mid-run continues from the shown value without a jump.
   */
  public final void setTargetValue(int paramInt)
  {
    if (!initialized)
    {
      start = paramInt;
      end = paramInt;
      current = paramInt;
      initialized = true;
      return;
    }
    start = current;
    end = paramInt;
  }
  
  @Override
  public final boolean isInitialized()
  {
    return initialized;
  }
}

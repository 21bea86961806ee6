/*
 * Holds at zero for the leading fraction of the run, then rises linearly to one over the rest.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import android.view.animation.Interpolator;

import com.google.common.base.Preconditions;

public final class DelayedLinearInterpolator
  implements Interpolator
{
  private final float threshold;
  
  public DelayedLinearInterpolator(float paramFloat)
  {
    // The threshold must be in [0, 1); a value of 1 would make the divisor below zero.
    Preconditions.checkArgument((0.0F <= paramFloat) && (paramFloat < 1.0F));
    threshold = paramFloat;
  }
  
  @Override
  public final float getInterpolation(float paramFloat)
  {
    float f = Math.min(Math.max(paramFloat, 0.0F), 1.0F);
    if (f < threshold) {
      return 0.0F;
    }
    // Example: threshold 0.25 and input 0.625 give (0.625 - 0.25) / 0.75 = 0.5.
    return (float)((f - threshold) / (1.0D - threshold));
  }
}

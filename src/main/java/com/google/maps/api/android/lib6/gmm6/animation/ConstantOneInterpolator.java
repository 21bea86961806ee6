/*
 * Interpolator that reports full completion for every input, so an animation using it jumps
 * straight to its end value.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import android.view.animation.Interpolator;

public final class ConstantOneInterpolator
  implements Interpolator
{
  private final float value = 1.0F;
  
  public ConstantOneInterpolator() {}
  
  @Override
  public final float getInterpolation(float paramFloat)
  {
    return value;
  }
}

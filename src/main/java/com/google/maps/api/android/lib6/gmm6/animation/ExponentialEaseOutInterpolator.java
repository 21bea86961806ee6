/*
 * Eases out exponentially as 1 - 0.01^t, climbing fast at first and reaching 0.99 at t = 1.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import android.view.animation.Interpolator;

public final class ExponentialEaseOutInterpolator
  implements Interpolator
{
  private final float decayFactor = 0.99F;
  
  public ExponentialEaseOutInterpolator() {}
  
  @Override
  public final float getInterpolation(float paramFloat)
  {
    if (paramFloat < 0.0F) {
      return 0.0F;
    }
    // At t = 0.5 this gives 1 - 0.1 = 0.9; any negative t returns 0.
    return (float)(1.0D - Math.pow(1.0F - decayFactor, paramFloat));
  }
}

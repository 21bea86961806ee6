/*
 * Fades an alpha value between two ends after an optional delay, with both phases timed as one
 * interpolated run. getCurrentAlpha is called once per frame: it starts the animation on first
 * use, computes alpha from the frame time and asks for another redraw until the run ends.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;

public final class FadeTransition
{
  public final IntAnimation animator;
  
  public FadeTransition()
  {
    // Defaults are no delay, a 500 ms fade and mode value 1.
    this(0L, 500L, 1);
  }
  
  public FadeTransition(long paramLong1, long paramLong2, int paramInt)
  {
    this(paramLong1, paramLong2, paramInt, 0, 0);
  }
  
  public FadeTransition(long paramLong1, long paramLong2, int paramInt1, int paramInt2, int paramInt3)
  {
    // Delay and fade form one run, e.g. delay 200 and fade 600 give threshold 0.25 over 800 ms, so
    // alpha holds at its start value for the first 200 ms.
    animator = new IntAnimation(new DelayedLinearInterpolator((float)paramLong1 / (float)(paramLong1 + paramLong2)));
    animator.setDuration(paramLong1 + paramLong2);
    // Modes are 1-based and go through the lookup table; a mode that matches no case leaves the
    // animation without targets.
    switch (DirectionMap.ordinals[(paramInt1 - 1)])
    {
    default: 
      return;
    case 1: 
      // The first call sets start, end and current together, and the second moves only end, which
      // gives a run from 0 to 65536.
      animator.setTargetValue(0);
      animator.setTargetValue(65536);
      return;
    case 2: 
      animator.setTargetValue(65536);
      animator.setTargetValue(0);
      return;
    case 3: 
      animator.setTargetValue(paramInt2);
      animator.setTargetValue(paramInt3);
      return;
    }
  }
  
  public final int getCurrentAlpha(GlContext paramGlContext)
  {
    long l = paramGlContext.frameTime;
    if (!animator.hasStarted()) {
      // The animation is started lazily, on the first frame that asks for alpha.
      animator.start();
    }
    IntAnimation localIntAnimation = animator;
    float f1 = localIntAnimation.interpolate(l);
    float f2 = localIntAnimation.start;
    // Alpha is start plus the interpolated fraction of the span, rounded, e.g. fraction 0.5 going
    // from 65536 to 0 gives 32768.
    localIntAnimation.current = Math.round(f1 * (localIntAnimation.end - localIntAnimation.start) + f2);
    int i = animator.current;
    if (!animator.hasEnded()) {
      // Asking for another frame keeps the fade advancing until it finishes, even when nothing
      // else triggers a redraw.
      paramGlContext.needsRedraw = true;
    }
    return i;
  }
}

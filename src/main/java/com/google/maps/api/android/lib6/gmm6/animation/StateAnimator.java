/*
 * Smooths changes to a map state's position, scale and alpha, and adds a repeating pulse.
 * updateTargets retargets and restarts each animation when the model's value changes, and applyTo
 * computes every value at the current animation time and writes it back into a model. Both methods
 * are synchronized on the instance, so a retarget never interleaves with a frame's computation.
 * applyTo does nothing until updateTargets has supplied a position.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.android.cts.gms.common.internal.ce;
import com.google.common.base.Preconditions;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.model.MapState;

public final class StateAnimator
{
  /**
   * Alpha eases over 5 s along 1 - 0.01^t, so it covers about 90% of a change by the halfway
   * fraction.
   */
  private final IntAnimation alphaAnimation = new IntAnimation(new ExponentialEaseOutInterpolator());
  private final PointAnimation pointAnimation = new PointAnimation(new ExponentialEaseOutInterpolator());
  private final IntAnimation pulseAnimation = new IntAnimation(new LinearInterpolator());
  /**
   * With the constant-one interpolator, scale jumps to a new target at once despite its 5 s
   * duration.
   */
  private final FloatAnimation scaleAnimation = new FloatAnimation(new ConstantOneInterpolator());
  
  public StateAnimator()
  {
    pointAnimation.setDuration(5000L);
    scaleAnimation.setDuration(5000L);
    alphaAnimation.setDuration(5000L);
    pulseAnimation.setTargetValue(0);
    // Two calls make a 0-to-2 run: the first sets all values to 0, and the second moves only end.
    pulseAnimation.setTargetValue(2);
    pulseAnimation.setDuration(1000L);
    // The pulse repeats forever from construction, so its one-second cycle runs independently of
    // target changes.
    pulseAnimation.setRepeatCount(Animation.INFINITE);
    pulseAnimation.start();
  }
  
  public final synchronized boolean applyTo(MapState paramModel)
  {
    if (!pointAnimation.isInitialized()) {
      // With no position target yet, the model is left untouched and false tells the caller
      // nothing was applied.
      return false;
    }
    Preconditions.checkNotNull(paramModel);
    // Each value is recomputed from the elapsed time, as FadeTransition does for its alpha.
    long now = AnimationUtils.currentAnimationTimeMillis();
    pointAnimation.update(now);
    // Scale and alpha are computed from their fields as start plus fraction times span, e.g. alpha
    // from 0 to 200 at fraction 0.5 gives 100.
    scaleAnimation.current = scaleAnimation.start + scaleAnimation.interpolate(now) * (scaleAnimation.end - scaleAnimation.start);
    alphaAnimation.current = Math.round(alphaAnimation.interpolate(now) * (alphaAnimation.end - alphaAnimation.start) + alphaAnimation.start);
    // The 0-to-2 span, clamped to [0, 1] below, makes the pulse rise over the first half of each
    // cycle and hold at 1 for the second half; fraction 0.25 gives 0.5.
    float pulse = pulseAnimation.interpolate(now) * (pulseAnimation.end - pulseAnimation.start) + pulseAnimation.start;
    paramModel.setState((Point2)pointAnimation.getCurrent(), scaleAnimation.current, alphaAnimation.current);
    paramModel.pulse = Math.min(1.0F, Math.max(0.0F, pulse));
    return true;
  }
  
  public final synchronized void updateTargets(MapState paramModel)
  {
    // On the first call the position is always set; after that, retargeting depends on comparing
    // the model's position with the current end.
    if ((!pointAnimation.isInitialized()) || (!ce.a(paramModel.position, pointAnimation.getEnd())))
    {
      pointAnimation.setTarget(paramModel.position);
      pointAnimation.start();
    }
    if ((!scaleAnimation.isInitialized()) || (paramModel.scale != scaleAnimation.end))
    {
      FloatAnimation localFloatAnimation = scaleAnimation;
      float f = paramModel.scale;
      // Written out on the fields, this is the same rule as IntAnimation.setTargetValue: the first
      // value sets all three, and later values start from current.
      if (!localFloatAnimation.initialized)
      {
        localFloatAnimation.start = f;
        localFloatAnimation.end = f;
        localFloatAnimation.current = f;
        localFloatAnimation.initialized = true;
      }
      else
      {
        localFloatAnimation.start = localFloatAnimation.current;
        localFloatAnimation.end = f;
      }
      scaleAnimation.start();
    }
    if ((!alphaAnimation.isInitialized()) || (paramModel.alpha != alphaAnimation.end))
    {
      alphaAnimation.setTargetValue(paramModel.alpha);
      // Restarting after each retarget resets the 5 s clock, so the ease begins again from the
      // current alpha.
      alphaAnimation.start();
    }
  }
}

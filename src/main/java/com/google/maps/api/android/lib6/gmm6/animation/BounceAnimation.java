/*
 * Wraps a fixed keyframe table in a ready-made keyframe animation that lasts 296 ms, and callers
 * drive it through the public animator field. A linear interpolator is used because the keyframe
 * animation snaps to whole frames, so the timing of the motion comes from the table itself.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import android.view.animation.LinearInterpolator;

public final class BounceAnimation
{
  // Values rise past 65536 and settle back on it.
  private static final Integer[] keyframes = { Integer.valueOf(0), Integer.valueOf(164), Integer.valueOf(655), Integer.valueOf(1469), Integer.valueOf(2598), Integer.valueOf(4030), Integer.valueOf(5752), Integer.valueOf(7747), Integer.valueOf(9997), Integer.valueOf(12479), Integer.valueOf(15169), Integer.valueOf(18042), Integer.valueOf(21071), Integer.valueOf(24224), Integer.valueOf(27474), Integer.valueOf(30787), Integer.valueOf(34133), Integer.valueOf(37478), Integer.valueOf(40792), Integer.valueOf(44041), Integer.valueOf(47195), Integer.valueOf(50223), Integer.valueOf(53096), Integer.valueOf(55787), Integer.valueOf(58269), Integer.valueOf(60518), Integer.valueOf(62514), Integer.valueOf(64236), Integer.valueOf(65668), Integer.valueOf(66796), Integer.valueOf(67610), Integer.valueOf(68102), Integer.valueOf(68266), Integer.valueOf(68102), Integer.valueOf(67610), Integer.valueOf(66796), Integer.valueOf(65668), Integer.valueOf(65536) };
  /**
   * There are 37 steps between the 38 keyframes, so each frame shows for about 8 ms (296 / 37).
   */
  private static final int duration = 296;
  /**
   * Each instance builds its own animator and so has its own timing state, while all instances
   * refer to the same keyframe array.
   */
  public final ArrayKeyframeAnimation animator = new ArrayKeyframeAnimation(new LinearInterpolator(), keyframes);
  
  public BounceAnimation()
  {
    // Only the duration needs setting here, because the keyframe constructor has already set
    // start, end and current.
    animator.setDuration(duration);
  }
}

/*
 * Forwards the end of an animation to the FifeImageView given at construction by calling its
 * onAnimationFinished.
 */
package com.google.android.play.image;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndListener extends AnimatorListenerAdapter
{
  final FifeImageView view;

  AnimationEndListener(FifeImageView iv)
  {
    this.view = iv;
  }

  @Override
  public final void onAnimationEnd(Animator animation)
  {
    this.view.onAnimationFinished();
  }
}

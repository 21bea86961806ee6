/*
 * Watches for the end of a child's height animation and calls showAll only when that child is the
 * container's last one, so earlier children finishing do nothing.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndListener extends AnimatorListenerAdapter {
  final ExpandingEntryCardView cardView;
  final int index;

  AnimationEndListener(ExpandingEntryCardView expandingEntryCardView, int i) {
    super();
    cardView = expandingEntryCardView;
    index = i;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    if (index == cardView.container.getChildCount() - 1) {
      cardView.showAll();
    }
  }
}

/*
 * Applies each frame of an integer height animation to the card child at the stored index through
 * setChildHeight; the animator must produce Integer values.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.animation.ValueAnimator;

final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final ExpandingEntryCardView cardView;
  final int index;

  HeightUpdateListener(ExpandingEntryCardView expandingEntryCardView, int i) {
    cardView = expandingEntryCardView;
    index = i;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    int intValue = (Integer) valueAnimator.getAnimatedValue();
    cardView.setChildHeight(intValue, index);
  }
}

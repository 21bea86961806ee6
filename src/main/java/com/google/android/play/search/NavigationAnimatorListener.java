/*
 * Feeds each animated float from a ValueAnimator into the navigation button's icon as its
 * progress, so the icon redraws frame by frame during the transition.
 */
package com.google.android.play.search;

import android.animation.ValueAnimator;

final class NavigationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final PlaySearchNavigationButton button;

    NavigationAnimatorListener(final PlaySearchNavigationButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        this.button
        .arrowDrawable
        .setProgress(((Float)valueanimator.getAnimatedValue()).floatValue());
    }
}

/*
 * Animator update listener that has the container recompute its background alpha on every
 * animation frame; the animated value itself is not read here.
 */
package com.android.cts.gms.smart_profile;

import android.animation.ValueAnimator;

final class ContainerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SmartProfileContainerView container;

    ContainerUpdateListener(SmartProfileContainerView smartProfileContainer) {
        container = smartProfileContainer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        container.updateBackgroundAlpha();
    }
}

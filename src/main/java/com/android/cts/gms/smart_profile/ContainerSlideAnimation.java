/*
 * Animation that moves the container's header translation between two offsets, easing the progress
 * through its own accelerate-decelerate interpolator on each frame.
 */
package com.android.cts.gms.smart_profile;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class ContainerSlideAnimation extends Animation {
    final SmartProfileContainerView container;
    final float fromOffset;
    final float toOffset;

    final AccelerateDecelerateInterpolator interpolator;

    ContainerSlideAnimation(SmartProfileContainerView smartProfileContainer, float startOffset,
            float endOffset, AccelerateDecelerateInterpolator decelerateInterpolator) {
        container = smartProfileContainer;
        fromOffset = startOffset;
        toOffset = endOffset;
        interpolator = decelerateInterpolator;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The eased progress is reversed, so the value starts at toOffset and ends at fromOffset:
        // with from 0 and to 100, time 0 gives 100 and time 1 gives 0.
        container.setHeaderTranslation(fromOffset
                + ((toOffset - fromOffset) * (1.0f - interpolator.getInterpolation(interpolatedTime))));
    }
}

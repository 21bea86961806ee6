package com.android.cts.gms.wallet.common.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.List;

/**
 * The expander container's one animation for a change of its children: each step hands the
 * fraction done to every child's animation in the list, then to the container itself.
 */
final class ExpandAnimation extends Animation {
    private final ExpanderContainer container;
    private final List list;

    ExpandAnimation(ExpanderContainer container, List list) {
        this.container = container;
        this.list = list;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Every entry must be an AnimationListener, or the cast throws. The children are updated
        // before the container each step.
        for (Object listener : list) {
            ((com.android.cts.gms.wallet.common.ui.AnimationListener) listener).onAnimationUpdate(interpolatedTime);
        }
        ExpanderContainer.getProgressListener(container).onAnimationUpdate(interpolatedTime);
    }
}

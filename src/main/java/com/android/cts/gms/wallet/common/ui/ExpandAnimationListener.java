package com.android.cts.gms.wallet.common.ui;

import android.view.animation.Animation;

import java.util.List;

/** Tells the container and every child's animation in the list when the change starts and ends. */
final class ExpandAnimationListener implements Animation.AnimationListener {
    private final ExpanderContainer container;
    private final List list;

    ExpandAnimationListener(ExpanderContainer container, List list) {
        this.container = container;
        this.list = list;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The container starts first and ends last, so every child's start and end fall inside the
        // container's.
        ExpanderContainer.getProgressListener(container).onAnimationStart();
        for (Object listener : list) {
            ((AnimationListener) listener).onAnimationStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        for (Object listener : list) {
            ((AnimationListener) listener).onAnimationEnd();
        }
        ExpanderContainer.getProgressListener(container).onAnimationEnd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

/*
 * Runnable that starts the given ValueAnimator when run, so the start can be posted to a Handler's
 * thread; the view is only held.
 */
package com.android.cts.gms.games.ui.widget;

import android.animation.ValueAnimator;

final class AnimatorStarter implements Runnable{
    final ProgressRingView view;
    final ValueAnimator animator;

    AnimatorStarter(ProgressRingView progressRingView, ValueAnimator valueAnimator) {
        view = progressRingView;
        animator = valueAnimator;
    }

    public final void run() {
        animator.start();
    }
}

/*
 * Starts a prepared collapse animator; animateToTop posts it to the scroll view with a 50 ms
 * delay, so it starts on the UI thread.
 */
package com.android.cts.gms.plus.audience;

import android.animation.ObjectAnimator;

final class StartCollapseAnimationRunnable implements Runnable {
    final ScrollingSelectionActivity host;
    final ObjectAnimator collapseAnimator;

    StartCollapseAnimationRunnable(ScrollingSelectionActivity scrollingSelectionActivity,
            ObjectAnimator objectAnimator) {
        this.host = scrollingSelectionActivity;
        this.collapseAnimator = objectAnimator;
    }

    public final void run() {
        this.collapseAnimator.start();
    }
}

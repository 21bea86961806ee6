/*
 * Starts the prepared open-scroll animator; onSelectedPositionChanged posts it with a 50 ms delay
 * after resizing the containers.
 */
package com.android.cts.gms.plus.audience;

import android.animation.ObjectAnimator;

final class StartScrollAnimationRunnable implements Runnable {
    final ScrollingSelectionActivity host;
    final ObjectAnimator scrollAnimator;

    StartScrollAnimationRunnable(ScrollingSelectionActivity scrollingSelectionActivity,
            ObjectAnimator objectAnimator) {
        this.host = scrollingSelectionActivity;
        this.scrollAnimator = objectAnimator;
    }

    public final void run() {
        this.scrollAnimator.start();
    }
}

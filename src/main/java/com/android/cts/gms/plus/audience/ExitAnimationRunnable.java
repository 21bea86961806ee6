/*
 * Final step of exitWithAnimation, run 250 ms later: marks the exit finished (animationState 2),
 * then calls onExpanded for position -1 and onCollapsed otherwise.
 */
package com.android.cts.gms.plus.audience;

final class ExitAnimationRunnable implements Runnable {
    final ScrollingSelectionActivity host;
    final int position;

    ExitAnimationRunnable(ScrollingSelectionActivity scrollingSelectionActivity, int position) {
        this.host = scrollingSelectionActivity;
        this.position = position;
    }

    public final void run() {
        this.host.animationState = 2;
        if (this.position == -1) {
            this.host.onExpanded();
        } else {
            this.host.onCollapsed();
        }
    }
}

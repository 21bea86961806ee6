/*
 * Smoothly scrolls the host's scroll view to targetY; posted instead of a property animator below
 * Honeycomb.
 */
package com.android.cts.gms.plus.audience;

final class SmoothScrollRunnable implements Runnable {
    final ScrollingSelectionActivity host;
    final int targetY;

    SmoothScrollRunnable(ScrollingSelectionActivity scrollingSelectionActivity, int targetY) {
        this.host = scrollingSelectionActivity;
        this.targetY = targetY;
    }

    public final void run() {
        this.host.scrollView.smoothScrollTo(0, this.targetY);
    }
}

/*
 * Posted 750 ms after the pre-Honeycomb open scroll: collapses at once if the scroll view is back
 * at the top, otherwise arms pendingCollapse for onScrollViewScrolled.
 */
package com.android.cts.gms.plus.audience;

final class ScrollCheckRunnable implements Runnable {
    final ScrollingSelectionActivity host;

    ScrollCheckRunnable(ScrollingSelectionActivity scrollingSelectionActivity) {
        this.host = scrollingSelectionActivity;
    }

    public final void run() {
        if (this.host.scrollView.getScrollY() == 0) {
            this.host.pendingCollapse = false;
            this.host.onCollapsed();
        } else {
            this.host.pendingCollapse = true;
        }
    }
}

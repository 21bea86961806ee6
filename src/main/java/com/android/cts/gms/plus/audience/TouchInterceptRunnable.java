/*
 * Posted 750 ms after the open scroll starts: sets scrollState to 1 if the scroll hit its limit
 * (atBottom) and to 0 otherwise. Then, when the list delegate has a list view, it asks the list's
 * parent to stop intercepting touches only in state 1, so the list alone handles drags there.
 */
package com.android.cts.gms.plus.audience;

import android.view.ViewParent;

final class TouchInterceptRunnable implements Runnable {
    final ScrollingSelectionActivity host;

    TouchInterceptRunnable(ScrollingSelectionActivity scrollingSelectionActivity) {
        this.host = scrollingSelectionActivity;
    }

    public final void run() {
        boolean disallow = true;
        if (this.host.atBottom) {
            this.host.scrollState = 1;
        } else {
            this.host.scrollState = 0;
        }
        AdTrackingInfo listDelegate = this.host.getListDelegate();
        if (listDelegate != null && listDelegate.getListView() != null) {
            ViewParent parent = listDelegate.getListView().getParent();
            if (this.host.scrollState != 1) {
                disallow = false;
            }
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }
}

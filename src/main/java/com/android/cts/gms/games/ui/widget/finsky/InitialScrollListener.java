/*
 * Runs once after the first layout pass: it scrolls the container's tabs to the pager's current
 * item, marks the initial layout as done, and then unregisters itself.
 */
package com.android.cts.gms.games.ui.widget.finsky;

import android.view.ViewTreeObserver;

final class InitialScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlayTabContainer container;

    InitialScrollListener(PlayTabContainer container) {
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        this.container.scrollToTab(this.container.viewPager.mCurItem, 0);
        this.container.initialLayoutDone = true;
        // Unregistering stops later layout passes from repeating the jump.
        this.container.tabStrip.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}

/*
 * One-shot layout listener: on the first layout pass after registration it removes itself, copies
 * the scroll view's measured size into the host, and replays onSelectedPositionChanged if an
 * earlier call was deferred for lack of a height.
 */
package com.android.cts.gms.plus.audience;

import android.os.Build;
import android.view.ViewTreeObserver;

final class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ScrollingSelectionActivity host;

    LayoutMeasureListener(ScrollingSelectionActivity scrollingSelectionActivity) {
        this.host = scrollingSelectionActivity;
    }

    public final void onGlobalLayout() {
        // API 16 renamed the removal method; older versions use the old name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.host.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            this.host.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        this.host.viewportHeight = this.host.scrollView.getMeasuredHeight();
        this.host.viewportWidth = this.host.scrollView.getMeasuredWidth();
        if (this.host.needsLayout) {
            this.host.onSelectedPositionChanged(this.host.selectedPosition);
        }
    }
}

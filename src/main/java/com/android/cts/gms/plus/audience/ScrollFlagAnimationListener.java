/*
 * Arms the host's pendingCollapse when the open scroll animation ends, so a later scroll back
 * below the collapse threshold makes onScrollViewScrolled call onCollapsed once.
 */
package com.android.cts.gms.plus.audience;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class ScrollFlagAnimationListener extends AnimatorListenerAdapter {
    final ScrollingSelectionActivity host;

    protected ScrollFlagAnimationListener(ScrollingSelectionActivity scrollingSelectionActivity) {
        this.host = scrollingSelectionActivity;
    }

    public final void onAnimationEnd(Animator animation) {
        this.host.pendingCollapse = true;
    }
}

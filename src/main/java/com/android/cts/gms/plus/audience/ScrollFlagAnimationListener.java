package com.android.cts.gms.plus.audience;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;

@TargetApi(11)
public final class ScrollFlagAnimationListener extends AnimatorListenerAdapter {
    final ScrollingSelectionActivity host;

    protected ScrollFlagAnimationListener(ScrollingSelectionActivity scrollingSelectionActivity) {
        this.host = scrollingSelectionActivity;
    }

    public final void onAnimationEnd(Animator animation) {
        this.host.pendingCollapse = true;
    }
}

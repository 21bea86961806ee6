/*
 * When an animation ends, hides the host's scroll view, points its owner back at the host and
 * clears listContainerVisible. That is the flag onSaveInstanceState stores, so a recreated
 * activity restores it as false.
 */
package com.android.cts.gms.plus.audience;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HideListOnAnimationEndListener extends AnimatorListenerAdapter {
    final ScrollingSelectionActivity host;

    protected HideListOnAnimationEndListener(ScrollingSelectionActivity scrollingSelectionActivity) {
        this.host = scrollingSelectionActivity;
    }

    public void onAnimationEnd(Animator animation) {
        this.host.scrollView.owner = this.host;
        this.host.scrollView.setVisibility(View.GONE);
        this.host.listContainerVisible = false;
    }
}

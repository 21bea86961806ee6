/*
 * Finishes one holder's enter animation. The view is shown when the slide starts and reset if the
 * slide is cancelled. On end the holder is handed to f and dropped from runningAdditions, and the
 * owner is asked to report completion.
 */
package com.google.android.play.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.ct;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class AddAnimatorListener extends AnimatorListenerAdapter {
    final PlayItemAnimator owner;
    final View view;
    final ct holder;
    final ViewPropertyAnimator animator;

    AddAnimatorListener(
            PlayItemAnimator owner, View view, ct holder, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.view = view;
        this.holder = holder;
        this.animator = animator;
    }

    public final void onAnimationStart(Animator animator) {
        // PlayItemAnimator.b() hid the view with alpha 0 while it waited in pendingAdditions.
        view.setAlpha(1f);
    }

    public final void onAnimationCancel(Animator animator) {
        PlayItemAnimator.resetView(view);
    }

    public final void onAnimationEnd(Animator animator) {
        // view.animate() returns the same animator for the view each time, so the listener is
        // cleared to keep it from firing for a later animation of this view.
        this.animator.setListener(null);
        owner.f(holder);
        owner.runningAdditions.remove(holder);
        owner.dispatchFinishedWhenDone();
    }
}

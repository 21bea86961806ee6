/*
 * Starts the enter animation for one batch of added holders that PlayItemAnimator.a() has just put
 * in additionBatches. Each holder whose view is attached moves into runningAdditions and gets an
 * AddAnimatorListener to finish it later. The batch is then emptied and dropped.
 */
package com.google.android.play.animation;

import android.support.v7.widget.ct;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

final class AddAnimationRunner implements Runnable {
    final PlayItemAnimator owner;
    final ArrayList additions;

    AddAnimationRunner(PlayItemAnimator owner, ArrayList additions) {
        this.owner = owner;
        this.additions = additions;
    }

    public final void run() {
        for (ct item : (ArrayList<ct>) additions) {
            PlayItemAnimator animator = owner;
            View view = item.a;
            ViewGroup parent = (ViewGroup) view.getParent();
            // A detached view has no parent to measure its offset against, so its addition is
            // passed straight to f and not animated.
            if (parent == null) {
                animator.f(item);
                continue;
            }

            animator.runningAdditions.add(item);
            ViewPropertyAnimator viewAnimator = AnimatorUtils.createEnterAnimator(view, parent);
            viewAnimator.setListener(new AddAnimatorListener(animator, view, item, viewAnimator))
                    .start();
        }

        // Once the batch leaves additionBatches, PlayItemAnimator.b() no longer counts it as
        // pending work.
        additions.clear();
        owner.additionBatches.remove(additions);
    }
}

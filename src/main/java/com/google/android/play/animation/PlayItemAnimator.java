/*
 * A RecyclerView item animator that slides and rotates added items into place. On API 18 and up,
 * holders that implement AnimatableHolder and answer canAnimate() are hidden and queued in b(ct).
 * a() then moves the queue into a batch and starts it at once. AddAnimationRunner moves each
 * holder into runningAdditions, and AddAnimatorListener removes it when its animation ends. c(ct)
 * and d() pull holders out of all three lists and reset their views. Every completion path calls
 * dispatchFinishedWhenDone, which calls e once b() reports no remaining work. Other holders fall
 * through to the superclass.
 */
package com.google.android.play.animation;

import android.os.Build;
import android.support.v7.widget.aa;
import android.support.v7.widget.ct;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Play RecyclerView item animator.
 * <p>Additions of holders that allow it are animated into place instead of faded in.</p>
 */
public final class PlayItemAnimator extends aa {
    /**
     * Holders hidden by b(ct) and waiting for the next a() call.
     */
    private final ArrayList pendingAdditions = new ArrayList();
    /**
     * Batches copied from pendingAdditions. Each batch is removed by AddAnimationRunner or when it
     * is emptied by c(ct) or d().
     */
    final ArrayList additionBatches = new ArrayList();
    /**
     * Holders whose view animation has started and not yet ended.
     */
    final ArrayList runningAdditions = new ArrayList();
    // When set, change animations are skipped and reported as finished right away.
    public boolean changeAnimationsDisabled = false;

    public PlayItemAnimator() {}

    @Override
    public final boolean a(ct oldHolder, ct newHolder,
    int fromX, int fromY, int toX, int toY) {
        // g is called once for each non-null holder, and false is returned instead of the
        // superclass result.
        if (changeAnimationsDisabled) {
            if (oldHolder != null) {
                g(oldHolder);
            }
            if (newHolder != null) {
                g(newHolder);
            }
            return false;
        } else {
            return super.a(oldHolder, newHolder, fromX, fromY, toX, toY);
        }
    }

    @Override
    public final void a() {
        super.a();

        if (!pendingAdditions.isEmpty()) {
            // Copying the queue lets pendingAdditions be cleared and refilled while this batch is
            // still running.
            ArrayList additions = new ArrayList();
            additions.addAll(pendingAdditions);
            additionBatches.add(additions);
            pendingAdditions.clear();
            // Runs synchronously, so the batch has already left additionBatches when a() returns.
            new AddAnimationRunner(this, additions).run();
        }
    }

    @Override
    public final boolean b(ct viewHolder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && viewHolder instanceof AnimatableHolder
              && ((AnimatableHolder) viewHolder).canAnimate()) {
            // Ends anything already queued or running for this holder, so it sits in only one
            // list.
            c(viewHolder);
            // Hidden until AddAnimatorListener.onAnimationStart shows it again.
            viewHolder.a.setAlpha(0f);
            pendingAdditions.add(viewHolder);
            return true;
        } else {
            return super.b(viewHolder);
        }
    }

    @Override
    public final void c(ct item) {
        super.c(item);

        View view = item.a;

        // Each list the holder is found in resets its view and hands it to f.
        if (pendingAdditions.remove(item)) {
            resetView(view);
            f(item);
        }

        // Walking backwards lets an emptied batch be removed without skipping the next index.
        for (int i = additionBatches.size() - 1; i >= 0; i--) {
            ArrayList additions = (ArrayList) additionBatches.get(i);
            if (additions.remove(item)) {
                resetView(view);
                f(item);
                if (additions.isEmpty()) {
                    additionBatches.remove(additions);
                }
            }
        }

        runningAdditions.remove(item);

        dispatchFinishedWhenDone();
    }

    @Override
    public final boolean b() {
        // Busy while the superclass is busy or additions are still queued or batched.
        return (super.b()
                 || !pendingAdditions.isEmpty()
                 || !additionBatches.isEmpty());
    }

    /**
     * Called after each holder finishes, so e fires once the last piece of work is gone.
     */
    final void dispatchFinishedWhenDone() {
        if (!b()) {
            e();
        }
    }

    /**
     * Undoes the hidden, shifted and rotated start state applied on the add path.
     */
    static void resetView(View view) {
        view.setAlpha(1f);
        view.setTranslationY(0f);
        view.setRotation(0f);
    }

    @Override
    public final void d() {
        List items = pendingAdditions;
        // Backward loops let remove(i) run without shifting entries that have not been visited
        // yet.
        for (int i = items.size() - 1; i >= 0; i--) {
            ct item = (ct) items.get(i);
            resetView(item.a);
            f(item);
            items.remove(i);
        }

        items = additionBatches;
        for (int i = items.size() - 1; i >= 0; i--) {
            ArrayList additions = (ArrayList) items.get(i);
            for (int j = additions.size() - 1; j >= 0; j--) {
                ct item = (ct) additions.get(j);
                resetView(item.a);
                f(item);
                additions.remove(j);
                if (additions.isEmpty()) {
                    items.remove(additions);
                }
            }
        }

        items = runningAdditions;
        // Backwards as well, so the loop stays valid if a cancel callback removes the entry from
        // runningAdditions.
        for (int i = items.size() - 1; i >= 0; i--) {
            ct item = (ct) items.get(i);
            View view = item.a;
            view.animate().cancel();
        }
        super.d();
    }
}

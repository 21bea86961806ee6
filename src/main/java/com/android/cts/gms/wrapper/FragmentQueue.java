package com.android.cts.gms.wrapper;

import android.os.Bundle;

import java.util.LinkedList;

/**
 * Buffers actions until the wrapped fragment exists, then replays them in order.
 */
public abstract class FragmentQueue {
    /**
     * One callback per queue; it installs the fragment and drains the queue.
     */
    private final FragmentReadyCallback callback = new FragmentReadyCallbackImpl(this);
    public WrappedFragment fragment;
    LinkedList queue;
    public Bundle savedState;

    public abstract void requestFragment(FragmentReadyCallback callback);

    // Drops queued actions from the tail while their priority is at or above the given level.
    public final void removeAtOrAbove(int i) {
        // Only the tail is trimmed; a lower-priority action stops the loop even if higher ones sit
        // before it.
        while (!this.queue.isEmpty() && ((PendingAction)this.queue.getLast()).getPriority() >= i) {
            this.queue.removeLast();
        }
    }

    // Runs the action at once if the fragment is available; otherwise queues it and requests the fragment.
    public void runOrEnqueue(Bundle bundle, PendingAction pendingAction) {
        // Once the fragment is set, actions bypass the queue entirely.
        if (this.fragment != null) {
            pendingAction.run();
        } else {
            if (this.queue == null) {
                this.queue = new LinkedList();
            }
            this.queue.add(pendingAction);
            // Later bundles are merged over earlier ones, so on a key clash the newest value wins.
            if (bundle != null) {
                if (this.savedState == null) {
                    // Cloned so later merges do not change the caller's bundle.
                    this.savedState = (Bundle)bundle.clone();
                } else {
                    this.savedState.putAll(bundle);
                }
            }
            // Called on every enqueue; a subclass must cope with repeated requests while one is
            // pending.
            this.requestFragment(this.callback);
        }
    }
}

/*
 * Finishes a FragmentQueue's wait. It stores the delivered fragment first, because each queued
 * action reads it, then runs the actions in insertion order, then clears the queue and the saved
 * state.
 */
package com.android.cts.gms.wrapper;

import java.util.LinkedList;

final class FragmentReadyCallbackImpl implements FragmentReadyCallback {
    final FragmentQueue controller;

    FragmentReadyCallbackImpl(FragmentQueue controller) {
        this.controller = controller;
    }

    @Override
    public final void onFragmentReady(WrappedFragment fragment) {
        this.controller.fragment = fragment;
        for (PendingAction action : (LinkedList<PendingAction>)this.controller.queue) {
            action.run();
        }
        this.controller.queue.clear();
        this.controller.savedState = null;
    }
}

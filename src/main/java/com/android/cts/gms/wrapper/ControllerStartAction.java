/*
 * Pending action that calls start() on the queue's fragment once it exists; its priority of 5 sits
 * above LoadBundleAction's 1 for removeAtOrAbove.
 */
package com.android.cts.gms.wrapper;

public final class ControllerStartAction implements PendingAction {
    final FragmentQueue controller;

    public ControllerStartAction(FragmentQueue fragmentController_queue) {
        this.controller = fragmentController_queue;
    }

    @Override
    public final int getPriority() {
        return 5;
    }

    @Override
    public final void run() {
        this.controller.fragment.start();
    }
}

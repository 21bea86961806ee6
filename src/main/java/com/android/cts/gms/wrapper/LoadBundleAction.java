/*
 * Pending action that passes a stored Bundle to the fragment's loadBundle once the fragment
 * exists; its priority of 1 is below ControllerStartAction's 5.
 */
package com.android.cts.gms.wrapper;

import android.os.Bundle;

public final class LoadBundleAction implements PendingAction {
    final Bundle bundle;
    final FragmentQueue controller;

    public LoadBundleAction(FragmentQueue fragmentController_queue, Bundle bundle) {
        this.controller = fragmentController_queue;
        this.bundle = bundle;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void run() {
        this.controller.fragment.loadBundle(this.bundle);
    }
}

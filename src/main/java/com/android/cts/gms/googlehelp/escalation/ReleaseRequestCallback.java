/*
 * Deferred form of checkPendingRequest: once the fragment has loaded its status store,
 * releaseRequest removes the stored pool id for this request type and refreshes the fragment.
 */
package com.android.cts.gms.googlehelp.escalation;

import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.common.StatusListener;

final class ReleaseRequestCallback implements StatusListener {
    final EscalationController controller;
    final boolean video;

    ReleaseRequestCallback(EscalationController controller, boolean video) {
        this.controller = controller;
        this.video = video;
    }

    @Override
    public final void onStoreReady(RequestStatusStore requestStore) {
        controller.releaseRequest(video, requestStore);
    }
}

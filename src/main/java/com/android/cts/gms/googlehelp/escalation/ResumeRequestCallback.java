/*
 * Created by the status receiver when no pending request is reported before the store has loaded;
 * on load it clears any pending chat and video state.
 */
package com.android.cts.gms.googlehelp.escalation;

import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.common.StatusListener;

final class ResumeRequestCallback implements StatusListener {
    final EscalationController controller;

    ResumeRequestCallback(EscalationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStoreReady(RequestStatusStore requestStore) {
        controller.resumePendingRequest(requestStore);
    }
}

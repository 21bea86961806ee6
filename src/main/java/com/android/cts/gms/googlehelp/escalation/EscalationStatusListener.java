/*
 * Relays the fragment's loaded RequestStatusStore to onRequestLoaded, which hides a stale panel
 * and clears stored chat and video state when nothing is pending.
 */
package com.android.cts.gms.googlehelp.escalation;

import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.common.StatusListener;

/**
 * Passes a loaded request status store on to the escalation controller.
 */
public final class EscalationStatusListener implements StatusListener {
    final EscalationController controller;

    public EscalationStatusListener(EscalationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStoreReady(RequestStatusStore requestStore) {
        controller.onRequestLoaded(requestStore);
    }
}

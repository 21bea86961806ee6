/*
 * Deferred form of startRequest: once the fragment's status store has loaded, sends the chat or
 * video request through the controller, which launches the request activity.
 */
package com.android.cts.gms.googlehelp.escalation;

import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.common.StatusListener;

final class StartRequestCallback implements StatusListener {
    final EscalationController controller;
    final boolean video;

    StartRequestCallback(EscalationController controller, boolean video) {
        this.controller = controller;
        this.video = video;
    }

    @Override
    public final void onStoreReady(RequestStatusStore requestStore) {
        controller.sendRequest(video, requestStore);
    }
}

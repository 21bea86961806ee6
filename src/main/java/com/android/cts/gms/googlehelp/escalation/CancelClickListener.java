/*
 * Forwards a tap on the waiting text, which showEscalationPanel wires up, to the controller's
 * cancelRequest for either the video or the chat request.
 */
package com.android.cts.gms.googlehelp.escalation;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final EscalationController controller;
    final boolean video;

    CancelClickListener(EscalationController controller, boolean video) {
        this.controller = controller;
        this.video = video;
    }

    @Override
    public final void onClick(View button) {
        controller.cancelRequest(video);
    }
}

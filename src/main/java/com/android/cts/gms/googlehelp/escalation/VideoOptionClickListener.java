/*
 * Attached to the start button by showEscalationOptions; a tap starts the chat or video request,
 * loading the status store first if it is not yet loaded.
 */
package com.android.cts.gms.googlehelp.escalation;

import android.view.View;

final class VideoOptionClickListener implements View.OnClickListener {
    final EscalationController controller;
    final boolean video;

    VideoOptionClickListener(EscalationController controller, boolean video) {
        this.controller = controller;
        this.video = video;
    }

    @Override
    public final void onClick(View button) {
        controller.startRequest(video);
    }
}

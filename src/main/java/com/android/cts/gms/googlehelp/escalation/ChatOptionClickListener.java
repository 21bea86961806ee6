/*
 * When the ready option panel is tapped, starts the video or chat request through the controller;
 * showEscalationOptions attaches it to the visible panel.
 */
package com.android.cts.gms.googlehelp.escalation;

import android.view.View;

final class ChatOptionClickListener implements View.OnClickListener {
    final EscalationController controller;
    final boolean video;

    ChatOptionClickListener(EscalationController controller, boolean video) {
        this.controller = controller;
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        controller.startRequest(video);
    }
}

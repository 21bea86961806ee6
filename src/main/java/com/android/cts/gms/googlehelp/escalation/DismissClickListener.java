/*
 * Hides the escalation panel through the controller's dismissRequest when the cancel button that
 * showEscalationPanel set up is tapped.
 */
package com.android.cts.gms.googlehelp.escalation;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final EscalationController controller;
    final boolean video;

    DismissClickListener(EscalationController controller, boolean video) {
        this.controller = controller;
        this.video = video;
    }

    @Override
    public final void onClick(View button) {
        controller.dismissRequest(video);
    }
}

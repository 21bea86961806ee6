package com.android.cts.gms.googlehelp.escalation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.Plurals;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;

/**
 * Turns the status service's broadcasts into controller UI changes for one request kind.
 */
final class EscalationStatusReceiver extends BroadcastReceiver {
    final EscalationController controller;
    final String readyAction;
    final boolean video;
    final String statusAction;

    EscalationStatusReceiver(EscalationController controller, String readyAction, boolean video,
            String statusAction) {
        this.controller = controller;
        this.readyAction = readyAction;
        this.video = video;
        this.statusAction = statusAction;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // When the user is ready to escalate a request, show the appropriate UI.
        if (intent.getAction().equals(readyAction)) {
            controller.showEscalationOptions(video);
        } else if (intent.getAction().equals(statusAction)) {
            // Update the UI with information returned by the service.
            if (intent.getBooleanExtra(
                    "EXTRA_IS_HANGOUT_SUPPORT_STATUS_UPDATE", false)) {
                controller.fragment.refreshViews();
                // Show the waiting panel if it is not visible yet.
                controller.showEscalationPanel(video);
                // -1 means no position was sent, and then neither branch below runs.
                int queuePos = intent.getIntExtra("EXTRA_HANGOUT_SUPPORT_QUEUE_POSITION", -1);

                // If there are other requests in the queue, let the user know
                // how many are in the way.
                if (queuePos > 0) {
                    // Example: at position 3 the plural form for 3 is chosen, with 3 filled in.
                    controller.titleText.setText(controller.activity
                            .getResources()
                            .getQuantityString(Plurals.queuePosition, queuePos, queuePos));
                } else if (queuePos == 0) {
                    // The user is at the front of the queue, so offer the escalation options.
                    controller.showEscalationOptions(video);
                }
            } else if (intent.getBooleanExtra(
                    "EXTRA_IS_HANGOUT_SUPPORT_UNAVAILABLE", false)) {
                // If the request failed, let the user know that realtime support is currently
                // unavailable.
                controller.showRequestError(video);
            } else if (intent.getBooleanExtra(
                    "EXTRA_IS_HANGOUT_REQUEST_CANCELLED", false)) {
                // The request has been cancelled, so clear the pending request.
                controller.cancelRequest(video);
            } else if (intent.getBooleanExtra(
                    "EXTRA_IS_HANGOUT_ENDED", false)) {
                // The conversation has ended, so dismiss the pending request card and release
                // the request.
                controller.dismissRequest(video);
                // Runs after dismissal so the pool id is released even when the store loads later.
                controller.checkPendingRequest(video);
            } else if (intent.getBooleanExtra(
                    "EXTRA_IS_HANGOUT_DATA_STALE", false)) {
                // The request data is stale, so show the error state.
                controller.showRequestError(video);
            } else if (intent.getBooleanExtra(
                    "EXTRA_NO_PENDING_REQUEST", false))  {
                RequestStatusStore requestStore = controller.fragment.requestStatusStore;
                if (requestStore != null) {
                    // Clears stale records so the fragment offers escalation again.
                    controller.resumePendingRequest(requestStore);
                } else {
                    controller.fragment.loadRequestStatusStore(new ResumeRequestCallback(controller));
                }
                controller.dismissRequest(video);
            }
        }
    }
}

package com.android.cts.gms.auth.setup.d2d;

import android.content.DialogInterface;
import android.widget.Button;

/**
 * Fires when the dialog times out. It disables the negative button, when present, before
 * notifying the activity.
 */
final class DialogTimeoutRunnable implements Runnable
{
    final SourceActivity activity;
    
    DialogTimeoutRunnable(final SourceActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        // Skipped if the activity is finishing or stopped, or if no dialog is open.
        if (!this.activity.isFinishing() && !this.activity.stopped && this.activity.dialog != null) {
            final Button button = this.activity.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (button != null) {
                button.setEnabled(false);
            }
            this.activity.onTimeout();
        }
    }
}

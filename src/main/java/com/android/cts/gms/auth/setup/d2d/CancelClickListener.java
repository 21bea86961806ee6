/*
 * Click listener for a dialog button that only cancels the dialog, which runs the dialog's cancel
 * listener, such as the one that records a refusal.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener
{
    final SourceActivity activity;
    
    CancelClickListener(final SourceActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.cancel();
    }
}

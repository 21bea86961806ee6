/*
 * When the dialog is cancelled, records false in the source activity's result and then calls its
 * cancel method, so any code reading that result sees a refusal.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.content.DialogInterface;

final class ActivityCancelListener implements DialogInterface.OnCancelListener
{
    final SourceActivity activity;
    
    ActivityCancelListener(final SourceActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.activity.result.set(false);
        this.activity.cancel();
    }
}

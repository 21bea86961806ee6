/*
 * Cancel listener that calls the source activity's cancel method and, unlike the listener that
 * records false, leaves the result untouched.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnCancelListener
{
    final SourceActivity activity;
    
    DismissListener(final SourceActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.activity.cancel();
    }
}

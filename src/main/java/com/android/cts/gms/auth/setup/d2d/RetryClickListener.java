/*
 * Dialog button listener that calls the source activity's retry method; it ignores which button
 * was pressed and does not dismiss the dialog itself.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener
{
    final SourceActivity activity;
    
    RetryClickListener(final SourceActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.retry();
    }
}

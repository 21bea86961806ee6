/*
 * Runnable that shows the string resource with the stored id as a long toast on the source
 * activity, so the toast can be posted to run later.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.widget.Toast;

final class ToastRunnable implements Runnable
{
    final SourceActivity activity;
    final int messageId;
    
    ToastRunnable(final SourceActivity activity, final int messageId) {
        this.activity = activity;
        this.messageId = messageId;
    }
    
    @Override
    public final void run() {
        Toast.makeText(this.activity, this.messageId, Toast.LENGTH_LONG).show();
    }
}

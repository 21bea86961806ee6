/*
 * On the confirm button, records true in the source activity's result, then asks to enable
 * Bluetooth unless the activity was cancelled or Bluetooth is already on.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener
{
    final SourceActivity activity;
    
    ConfirmClickListener(final SourceActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.result.set(true);
        if (!this.activity.cancelled && !this.activity.bluetoothAdapter.isEnabled()) {
            this.activity.enableBluetooth();
        }
    }
}

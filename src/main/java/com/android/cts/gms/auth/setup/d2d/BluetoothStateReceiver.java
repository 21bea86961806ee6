/*
 * Broadcast receiver that waits for the adapter to report Bluetooth as enabled and then starts the
 * source activity's server.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BluetoothStateReceiver extends BroadcastReceiver
{
    final SourceActivity activity;
    
    BluetoothStateReceiver(final SourceActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (this.activity.bluetoothAdapter.isEnabled()) {
            // It unregisters before starting the server, so later state broadcasts do not reach
            // this receiver and cannot start the server again.
            context.unregisterReceiver(this);
            this.activity.startServer();
        }
    }
}

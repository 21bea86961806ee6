package com.android.cts.gms.auth.setup.d2d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A {@link BroadcastReceiver} for adapter state changes.
 */
final class AdapterStateReceiver extends BroadcastReceiver {

    final EnableAdaptersTask task;

    AdapterStateReceiver(EnableAdaptersTask task) {
        this.task = task;
    }

    /**
     * Every Bluetooth or NFC state change checks both adapters again, so the order in which they
     * come up does not matter.
     */
    @Override
    public synchronized void onReceive(Context context, Intent intent) {

        AdapterEnableFragment fragment = task.fragment;

        // Check to see if both adapters are ready.
        boolean bothAdaptersOn = true;
        if (fragment.bluetoothAdapter.isEnabled() && fragment.nfcAdapter.isEnabled()) {
            fragment.host.onBluetoothReady();
        } else {
            bothAdaptersOn = false;
        }

        // Finally, un-register once both the adapters are on.
        if (bothAdaptersOn) {
            fragment.unregisterStateReceiver();
        }
    }
}

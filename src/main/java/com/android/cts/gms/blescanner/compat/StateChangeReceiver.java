package com.android.cts.gms.blescanner.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands each Bluetooth adapter state broadcast to the listener that registered it.
 */
final class StateChangeReceiver extends BroadcastReceiver {
    private final BluetoothStateListener listener;

    StateChangeReceiver(BluetoothStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read, so the listener must ask the adapter for the new state itself.
        listener.onAdapterStateChanged();
    }
}

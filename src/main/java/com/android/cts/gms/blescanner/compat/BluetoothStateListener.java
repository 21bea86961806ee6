/*
 * Wraps a broadcast receiver for Bluetooth adapter state-change intents, with a registered flag so
 * that unregister is harmless when nothing is registered. onRegistered and onAdapterStateChanged
 * are hooks that do nothing by default; AdapterStateMonitor overrides the latter.
 */
package com.android.cts.gms.blescanner.compat;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Listens for Bluetooth adapter state changes.
 */
public class BluetoothStateListener {

    /**
     * Public because BleScanManager uses it to look up the BluetoothManager.
     */
    public final Context context;
    private final BroadcastReceiver stateReceiver;
    public boolean registered;

    private static final IntentFilter stateChangeFilter =
            new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

    public BluetoothStateListener(Context context) {
        this.stateReceiver = new StateChangeReceiver(this);
        this.context = context;
        this.registered = false;
    }

    public void onRegistered() {}

    public void onAdapterStateChanged() {}

    public final void register() {
        context.registerReceiver(stateReceiver, stateChangeFilter);
        registered = true;
    }

    /**
     * Android throws IllegalArgumentException for a receiver it does not hold; that is swallowed
     * and the flag is cleared either way.
     */
    public final void unregister() {
        if (registered) {
            try {
                context.unregisterReceiver(stateReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            registered = false;
        }
    }
}

package com.android.cts.gms.blescanner.scheduler;

import android.content.Context;

import com.android.cts.gms.blescanner.compat.BluetoothStateListener;

/**
 * Fails all operations of a {@link BleScanManager} when the Bluetooth adapter state changes.
 */
final class AdapterStateMonitor extends BluetoothStateListener {
    /**
     * Any broadcast of an adapter state change, including turning on, fails every operation of the
     * owner.
     */
    final BleScanManager owner;

    AdapterStateMonitor(BleScanManager owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onAdapterStateChanged() {
        // 5: Bluetooth is not enabled.
        owner.notifyError(5);
    }
}

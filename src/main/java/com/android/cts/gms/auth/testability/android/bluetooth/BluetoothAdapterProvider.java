package com.android.cts.gms.auth.testability.android.bluetooth;

import android.bluetooth.BluetoothAdapter;

/**
 * Hands out the device's Bluetooth adapter behind a wrapper, or null on a device without one.
 */
public final class BluetoothAdapterProvider {
    private BluetoothAdapterProvider() {
    }

    public static BluetoothAdapterWrapper getDefaultAdapter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth gives null here, so every caller must check for null.
        return adapter == null ? null : new BluetoothAdapterWrapper(adapter);
    }
}

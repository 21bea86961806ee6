package com.android.cts.gms.auth.testability.android.bluetooth;

import android.bluetooth.BluetoothAdapter;

/**
 * The device's Bluetooth adapter, handing out its remote devices behind wrappers.
 */
public final class BluetoothAdapterWrapper {
    public final BluetoothAdapter adapter;

    public BluetoothAdapterWrapper(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Each call makes a new wrapper, so two wrappers for one address are distinct objects.
     */
    public BluetoothDevice getRemoteDevice(String address) {
        return new BluetoothDevice(adapter.getRemoteDevice(address));
    }
}

package com.android.cts.gms.auth.testability.android.bluetooth;

import java.io.IOException;
import java.util.UUID;

/**
 * A remote Bluetooth device, handing out its RFCOMM sockets behind wrappers.
 */
public final class BluetoothDevice {
    public final android.bluetooth.BluetoothDevice device;

    public BluetoothDevice(android.bluetooth.BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothSocketWrapper createRfcommSocket(UUID uuid) throws IOException {
        return new BluetoothSocketWrapper(device.createRfcommSocketToServiceRecord(uuid));
    }
}

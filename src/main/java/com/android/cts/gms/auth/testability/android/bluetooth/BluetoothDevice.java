package com.android.cts.gms.auth.testability.android.bluetooth;

import java.io.IOException;
import java.util.UUID;

/**
 * A remote Bluetooth device, handing out its RFCOMM sockets behind wrappers.
 */
public final class BluetoothDevice {
    public final android.bluetooth.BluetoothDevice platformDevice;

    public BluetoothDevice(android.bluetooth.BluetoothDevice device) {
        this.platformDevice = device;
    }

    /**
     * The socket comes back unconnected; the uuid names the remote service record that connecting
     * looks up.
     */
    public BluetoothSocketWrapper createRfcommSocket(UUID uuid) throws IOException {
        return new BluetoothSocketWrapper(platformDevice.createRfcommSocketToServiceRecord(uuid));
    }
}

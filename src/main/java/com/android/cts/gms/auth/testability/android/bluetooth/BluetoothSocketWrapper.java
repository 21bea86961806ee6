package com.android.cts.gms.auth.testability.android.bluetooth;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;

/**
 * An RFCOMM socket to a remote device.
 */
public final class BluetoothSocketWrapper {
    public final BluetoothSocket socket;

    public BluetoothSocketWrapper(BluetoothSocket socket) {
        this.socket = socket;
    }

    /**
     * Closing also ends a connect or read blocked on this socket in another thread.
     */
    public void close() throws IOException {
        socket.close();
    }
}

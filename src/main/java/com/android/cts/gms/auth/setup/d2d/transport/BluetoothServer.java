package com.android.cts.gms.auth.setup.d2d.transport;

import android.bluetooth.BluetoothAdapter;

import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothServerConnection;

import java.util.UUID;

/**
 * The new device's Bluetooth server: a {@link BluetoothServerConnection} whose failure is
 * {@link #onFailure} and which is stopped by {@link #cancel}.
 */
public abstract class BluetoothServer extends BluetoothServerConnection {
    protected BluetoothServer(BluetoothAdapter adapter, UUID uuid, String name) {
        super(adapter, uuid, name);
    }

    @Override
    public final void onDisconnected() {
        onFailure();
    }

    public abstract void onFailure();

    public void cancel() {
        // Closing the server socket makes a waiting accept fail, which in turn reports onFailure.
        stop();
    }
}

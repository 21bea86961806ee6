package com.android.cts.gms.auth.setup.d2d.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Listens for one RFCOMM connection on the service record (name, uuid) and hands it to
 * {@link #onConnected} on the listening thread; a failed listen or accept is
 * {@link #onDisconnected}.
 */
public abstract class BluetoothServerConnection {
    private static final String TAG = "D2D";
    private final BluetoothAdapter adapter;
    private final UUID uuid;
    private final String name;
    protected BluetoothServerSocket serverSocket;

    protected BluetoothServerConnection(BluetoothAdapter adapter, UUID uuid, String name) {
        this.adapter = adapter;
        this.uuid = uuid;
        this.name = name;
    }

    /** Opens the service record and waits for the peer on a new thread. */
    public void start() {
        try {
            // A failed listen is reported on the caller's thread; a failed accept is reported on
            // the listening thread.
            serverSocket = adapter.listenUsingRfcommWithServiceRecord(name, uuid);
        } catch (IOException e) {
            Log.w(TAG, "Bluetooth listen failed.", e);
            onDisconnected();
            return;
        }
        new Thread(() -> {
            BluetoothConnection connection;
            try {
                // Blocks until one peer connects; stop() closing the socket makes it throw, which
                // is reported as onDisconnected.
                BluetoothSocket socket = serverSocket.accept();
                // Closed right after the first accept, so only one peer is ever served.
                serverSocket.close();
                connection = new BluetoothConnection(socket);
            } catch (IOException e) {
                Log.w(TAG, "Bluetooth accept failed.", e);
                onDisconnected();
                return;
            }
            // Runs on the listening thread, after the server socket is closed.
            onConnected(connection);
        }, "D2D-BluetoothServer").start();
    }

    /** Stops waiting for a peer. */
    public void stop() {
        try {
            // Null when start() was never called.
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
            Log.w(TAG, "Bluetooth server close failed.", e);
        }
    }

    public abstract void onConnected(BluetoothConnection connection);

    public abstract void onDisconnected();
}

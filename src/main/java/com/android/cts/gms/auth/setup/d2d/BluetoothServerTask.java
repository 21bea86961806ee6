/*
 * Passes the Bluetooth server's results to the advertising fragment. On a connection it queues a
 * BluetoothConnectedReporter on TargetActivity's store, then hands the connection and the
 * fragment's h_2 to the fragment's host. On failure it only tells the host.
 */
package com.android.cts.gms.auth.setup.d2d;

import android.bluetooth.BluetoothAdapter;

import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothConnection;
import com.android.cts.gms.auth.setup.d2d.transport.BluetoothServer;
import com.google.ac.b.a.e.h_2;

import java.util.UUID;

/**
 * A {@link com.android.cts.gms.auth.setup.d2d.transport.BluetoothServer} that notifies back
 * to the parent fragment.
 */
final class BluetoothServerTask extends BluetoothServer {

    final BluetoothAdvertiseFragment fragment;
    final h_2 handshake;

    BluetoothServerTask(
            BluetoothAdvertiseFragment fragment,
            BluetoothAdapter adapter, UUID uuid, String name,
            h_2 handshake) {
        super(adapter, uuid, name);
        this.fragment = fragment;
        this.handshake = handshake;
    }

    @Override
    public void onConnected(BluetoothConnection connection) {
        BluetoothAdvertiseFragment.LOG.debug("Bluetooth connection created.");
        // The reporter reads the fragment's startTime when the store delivers it, so the logged
        // time runs from fragment creation to that delivery.
        TargetActivity.getStore().post(new BluetoothConnectedReporter(this));
        fragment.listener.onConnected(connection, handshake);
    }

    @Override
    public void onFailure() {
        BluetoothAdvertiseFragment.LOG.debug("Bluetooth connection failed");
        fragment.listener.onConnectionFailed();
    }
}

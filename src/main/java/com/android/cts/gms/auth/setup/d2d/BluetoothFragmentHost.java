package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothConnection;
import com.google.ac.b.a.e.h_2;

/**
 * An {@link android.app.Activity} that hosts the {@link BluetoothAdvertiseFragment}.
 */
public interface BluetoothFragmentHost {

    /** Called when bluetooth is connected. */
    void onConnected(BluetoothConnection connection, h_2 handshake);

    /** Called when bluetooth failed. */
    void onConnectionFailed();
}

package com.android.cts.gms.car;

import com.android.cts.gms.car.bluetooth.BluetoothHandler;
import com.android.cts.gms.car.bluetooth.BluetoothProfileManager;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/** Bluetooth pairing with the car; made when the car offers a Bluetooth channel. */
abstract class BluetoothService extends CarBluetoothStub implements ChannelHost {
    /**
     * volatile, so other threads see a write at once without a lock.
     */
    volatile boolean disconnected;
    /**
     * A plain ArrayList, so threads that share it need outside locking.
     */
    final List<BluetoothCallback> callbacks = new ArrayList<>();
    BluetoothHandler handler;
    BluetoothProfileManager profile;

    abstract void dump(PrintWriter writer);
}

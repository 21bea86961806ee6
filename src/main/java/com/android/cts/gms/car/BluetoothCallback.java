package com.android.cts.gms.car;

/** A pending Bluetooth request of a client. */
interface BluetoothCallback {
    /**
     * Withdraws the client's pending Bluetooth request.
     */
    void cancel();
}

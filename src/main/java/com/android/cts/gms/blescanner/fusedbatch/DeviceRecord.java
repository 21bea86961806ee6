/*
 * Cache entry for one address, holding the device, its full scan record and the last time it was
 * seen in elapsed-realtime milliseconds.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import android.bluetooth.BluetoothDevice;

import com.android.cts.gms.blescanner.ScanRecord;

final class DeviceRecord {
    public BluetoothDevice device;
    public long lastSeen;
    public ScanRecord record;

    DeviceRecord() {}
}

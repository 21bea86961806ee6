package com.android.cts.gms.blescanner;

import android.bluetooth.BluetoothDevice;

/**
 * One sighting of a device: its advertisement, signal strength and the wall clock time it was
 * seen, in milliseconds.
 */
public final class ScanResult {
    public final BluetoothDevice device;
    public final ScanRecord scanRecord;
    public final int rssi;
    /**
     * Wall clock milliseconds, not elapsed realtime, so a clock change shifts a result's age.
     */
    public final long timestamp;

    public ScanResult(BluetoothDevice device, ScanRecord scanRecord, int rssi, long timestamp) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.timestamp = timestamp;
    }

    public final BluetoothDevice getDevice() {
        return device;
    }

    public final long getTimestampMillis() {
        return timestamp;
    }
}

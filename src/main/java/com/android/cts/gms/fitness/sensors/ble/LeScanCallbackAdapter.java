/*
 * Adapts a ScanCallback2 to the platform LeScanCallback. Each result's device goes through
 * BluetoothDeviceWrapper.forDevice, so repeat sightings share a wrapper, and the raw scan record
 * is passed on while the RSSI is dropped.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.android.cts.gms.common.internal.Preconditions;

final class LeScanCallbackAdapter implements BluetoothAdapter.LeScanCallback {
    private final ScanCallback2 callback;

    private LeScanCallbackAdapter(ScanCallback2 scanCallback2) {
        // Rejects a null callback at wrapping time rather than at the first result.
        this.callback = Preconditions.checkNotNull(scanCallback2);
    }

    @Override
    public final void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] scanRecord) {
        this.callback.onScanResult(BluetoothDeviceWrapper.forDevice(bluetoothDevice), scanRecord);
    }

    public static BluetoothAdapter.LeScanCallback wrap(ScanCallback2 scanCallback2) {
        return new LeScanCallbackAdapter(scanCallback2);
    }
}

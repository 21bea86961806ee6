/*
 * Receives each scan sighting as a device wrapper plus the raw advertisement bytes.
 */
package com.android.cts.gms.fitness.sensors.ble;

public interface ScanCallback2 {
    void onScanResult(BleDevice2 bleDevice2, byte[] scanRecord);
}

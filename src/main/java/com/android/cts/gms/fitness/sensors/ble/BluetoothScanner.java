package com.android.cts.gms.fitness.sensors.ble;

/**
 * The Bluetooth adapter as the BLE code uses it: LE scans reported to a scan callback, whether
 * Bluetooth is on, and a device by its address.
 */
public interface BluetoothScanner {
    boolean startScan(ScanCallback2 callback);

    /**
     * Takes the same callback object that startScan got, because that object identifies the scan.
     */
    void stopScan(ScanCallback2 callback);

    boolean isEnabled();

    BleDevice2 getDevice(String address);
}

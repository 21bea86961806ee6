/*
 * Abstracts a BLE peripheral as its address, its name and a way to open a GATT connection.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.content.Context;

public interface BleDevice2 {
    GattConnection connect(Context context, GattCallback gattCallback);

    String getAddress();

    String getName();
}

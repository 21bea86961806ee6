/*
 * Receives GATT events through empty default handlers, so a subclass overrides only what it needs;
 * GattCallbackAdapter feeds it from the platform and passes a connection only with service
 * discovery.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

public abstract class GattCallback {
    public void onConnectionStateChange(int status, int newState) {
    }

    public void onServicesDiscovered(GattConnection connection, int status) {
    }

    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
    }

    public void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status) {
    }

    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
    }
}

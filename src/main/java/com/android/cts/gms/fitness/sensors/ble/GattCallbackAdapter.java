/*
 * Forwards platform BluetoothGattCallback events to a GattCallback and drops the BluetoothGatt
 * argument. Each handler first runs GattConnectionWrapper.forGatt on the platform object. Only
 * onServicesDiscovered passes the resulting wrapper on; the other handlers discard it and forward
 * just the status, characteristic or descriptor.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
final class GattCallbackAdapter extends BluetoothGattCallback {
    private final GattCallback callback;

    GattCallbackAdapter(GattCallback gattCallback) {
        this.callback = gattCallback;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int i2) {
        GattConnectionWrapper.forGatt(bluetoothGatt);
        this.callback.onConnectionStateChange(i, i2);
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i) {
        // This is the only event that hands the callback a GattConnection, through which it can
        // then list the services.
        this.callback.onServicesDiscovered(GattConnectionWrapper.forGatt(bluetoothGatt), i);
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt,
            BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        GattConnectionWrapper.forGatt(bluetoothGatt);
        this.callback.onCharacteristicRead(bluetoothGattCharacteristic, i);
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt,
            BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        GattConnectionWrapper.forGatt(bluetoothGatt);
        this.callback.onCharacteristicChanged(bluetoothGattCharacteristic);
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt,
            BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        GattConnectionWrapper.forGatt(bluetoothGatt);
        this.callback.onDescriptorWrite(bluetoothGattDescriptor, i);
    }
}

/*
 * Library view of one GATT client link: close it, discover and list services, check connection and
 * readiness, and issue characteristic reads, notification toggles and descriptor writes, each
 * reporting its outcome as a boolean.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public interface GattConnection {
    void close();

    void discoverServices();

    List getServices();

    boolean isConnected();

    boolean isReady();

    boolean readCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic);

    boolean setCharacteristicNotification(BluetoothGattCharacteristic bluetoothGattCharacteristic,
            boolean z);

    boolean writeDescriptor(BluetoothGattDescriptor bluetoothGattDescriptor);
}

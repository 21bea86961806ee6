package com.android.cts.gms.fitness.sensors.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

/**
 * One connection per BluetoothGatt while any reference to it is held elsewhere, so each GATT
 * callback finds the connection it belongs to.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class GattConnectionWrapper implements GattConnection {
    private static final WeakHashMap instances = new WeakHashMap();
    private final BluetoothGatt gatt;

    private GattConnectionWrapper(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public static GattConnection forGatt(BluetoothGatt gatt) {
        synchronized (instances) {
            WeakReference ref = (WeakReference) instances.get(gatt);
            GattConnection connection = ref == null ? null : (GattConnection) ref.get();
            if (connection == null) {
                connection = new GattConnectionWrapper(gatt);
                instances.put(gatt, new WeakReference(connection));
            }
            return connection;
        }
    }

    @Override
    public final void close() {
        gatt.close();
    }

    @Override
    public final void discoverServices() {
        gatt.discoverServices();
    }

    @Override
    public final List getServices() {
        return gatt.getServices();
    }

    @Override
    public final boolean isConnected() {
        return gatt.getConnectionState(gatt.getDevice()) == BluetoothProfile.STATE_CONNECTED;
    }

    @Override
    public final boolean isReady() {
        return isConnected() && !gatt.getServices().isEmpty();
    }

    @Override
    public final boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return gatt.readCharacteristic(characteristic);
    }

    @Override
    public final boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic,
            boolean enable) {
        return gatt.setCharacteristicNotification(characteristic, enable);
    }

    @Override
    public final boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        return gatt.writeDescriptor(descriptor);
    }
}

/*
 * Wraps a platform BluetoothDevice as a BleDevice2 and keeps at most one live wrapper per device,
 * so scan results for the same device yield the same object while something still holds it.
 * connect opens a GATT link with autoConnect off and routes the platform callbacks through
 * GattCallbackAdapter to the caller's GattCallback, returning the wrapped connection.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;

import com.android.cts.gms.fitness.logging.FitnessLog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class BluetoothDeviceWrapper implements BleDevice2 {
    /**
     * WeakHashMap is not thread-safe, so every read and write of instances goes through this lock.
     */
    private static final Object cacheLock = new Object();
    /**
     * Keys are held weakly and values are WeakReferences, so an entry disappears once its device
     * is unreachable, and a cleared reference makes forDevice build a fresh wrapper.
     */
    private static final WeakHashMap instances = new WeakHashMap();
    private final BluetoothDevice device;

    private BluetoothDeviceWrapper(BluetoothDevice bluetoothDevice) {
        this.device = bluetoothDevice;
    }

    @Override
    public final String getAddress() {
        return this.device.getAddress();
    }

    @Override
    public final String getName() {
        return this.device.getName();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public final GattConnection connect(Context context, GattCallback gattCallback) {
        return GattConnectionWrapper
                .forGatt(this.device.connectGatt(context, false, new GattCallbackAdapter(gattCallback)));
    }

    public static BleDevice2 forDevice(BluetoothDevice bluetoothDevice) {
        BleDevice2 bleDevice2;
        WeakReference weakReference;
        synchronized (cacheLock) {
            weakReference = (WeakReference) instances.get(bluetoothDevice);
        }
        // Fast path; the lookup is repeated under the lock before creating so concurrent
        // calls share one instance.
        if (weakReference == null || weakReference.get() == null) {
            synchronized (cacheLock) {
                WeakReference weakReference2 = (WeakReference) instances.get(bluetoothDevice);
                if (weakReference2 == null || weakReference2.get() == null) {
                    bleDevice2 = new BluetoothDeviceWrapper(bluetoothDevice);
                    FitnessLog.logVerbose("Created a new instance of the BluetoothDevice %s",
                            bleDevice2);
                    instances.put(bluetoothDevice, new WeakReference(bleDevice2));
                } else {
                    bleDevice2 = (BleDevice2) weakReference2.get();
                }
            }
        } else {
            bleDevice2 = (BleDevice2) weakReference.get();
        }
        return bleDevice2;
    }

    @Override
    public final String toString() {
        // Address and name are read from the device on each call.
        return String.format("BluetoothDevice{address=%s, name=%s}",
                new Object[]{this.device.getAddress(), this.device.getName()});
    }
}

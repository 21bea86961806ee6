package com.android.cts.gms.fitness.sensors.ble;

import android.content.Context;

/** A sensor session's GATT link to its device: opened on first use, closed on disconnect. */
public final class DeviceConnection {
    private final Context context;
    private final BleDevice2 device;
    private GattConnection gatt;

    public DeviceConnection(Context context, BleDevice2 device) {
        this.context = context;
        this.device = device;
    }

    /**
     * An open link is reused. This returns null while the device is null or connect gave null, and
     * the next call tries again.
     */
    public synchronized GattConnection connect(GattCallback callback) {
        if (gatt == null && device != null) {
            gatt = device.connect(context, callback);
        }
        return gatt;
    }

    public synchronized void disconnect() {
        if (gatt != null) {
            // Clearing the field after closing lets the next connect open a fresh link.
            gatt.close();
            gatt = null;
        }
    }
}

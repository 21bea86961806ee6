package com.android.cts.gms.wearable.node.btle;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

/**
 * This device's GATT link, as a BLE central, to a peer's services (the ANCS handler writes the
 * peer's control point through it). No peer connects here (no real device is present); the link is
 * the platform's BluetoothGatt to whichever peer was connected.
 */
public class BtleCentralService {
    private final BluetoothGatt gatt;

    public BtleCentralService(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    /** Writes the value; a write the link refuses throws. */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value)
            throws GattWriteException {
        characteristic.setValue(value);
        if (!gatt.writeCharacteristic(characteristic)) {
            throw new GattWriteException("write of " + characteristic.getUuid() + " refused");
        }
    }

    /** A failed write leaves the link in an unknown state: it is dropped. */
    public void handleWriteError(GattWriteException e) {
        Log.w("BtleCentralService", "Dropping the link after a failed write (" + e.errorCode + ")", e);
        gatt.disconnect();
    }
}

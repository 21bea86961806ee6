/*
 * Writes one value to a GATT characteristic on a separate thread, so the thread that starts it
 * does not wait on the write; the owner's central service performs both the write and any error
 * handling.
 */
package com.android.cts.gms.wearable.node.btle;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

/**
 * Used to write the given characteristic asynchronously.
 */
final class CharacteristicWriteThread extends Thread {

    final AncsHandler handler;
    final BluetoothGattCharacteristic c;
    final byte[] value;

    CharacteristicWriteThread(AncsHandler handler, BluetoothGattCharacteristic c, byte[] value) {
        super();
        this.handler = handler;
        this.c = c;
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            BtleCentralService btleCentralService = handler.centralService;
            btleCentralService.writeCharacteristic(c, value);
        } catch (GattWriteException e) {
            Log.w("AncsHandler", "Error writing to characteristic", e);
            // A failed write can only be reported here, since run() returns nothing to the thread
            // that started it.
            handler.centralService.handleWriteError(e);
        }
    }
}

/*
 * Scan session that waits for a record whose name equals the stored address string, then stops the
 * scan and completes the future with that record; a timeout that comes first fails the future with
 * TimeoutException.
 */
package com.android.cts.gms.fitness.sensors.ble;

import com.google.ag.a.b.a.rpc.Query2;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeoutException;

final class DeviceFinder extends ScanSession {
    final String address;

    final SettableFuture future;

    final BleScanner scanner2;

    DeviceFinder(BleScanner bleScanner, String str, SettableFuture future) {
        super(bleScanner, (byte) 0);
        this.scanner2 = bleScanner;
        this.address = str;
        this.future = future;
    }

    @Override
    protected final void onScanRecord(Query2 device) {
        if (this.address.equals(device.name)) {
            // Stopping first makes the later timeout task's stop() return false, so onScanStopped
            // cannot fail a future that is already completed.
            stop();
            this.future.set(device);
        }
    }

    @Override
    protected final void onScanStopped() {
        this.future.setException(new TimeoutException("Scan stopped before device found"));
    }
}

package com.android.cts.gms.fitness.sensors.ble;

import com.google.ag.a.b.a.rpc.Query2;
import com.google.l.h.a.aq;

import java.util.concurrent.TimeoutException;

/**
 * Completes its future with the first scanned device whose address matches.
 */
final class DeviceFinder extends ScanSession {
    final String address;

    final aq future;

    final BleScanner scanner2;

    DeviceFinder(BleScanner bleScanner, String str, aq future) {
        super(bleScanner, (byte) 0);
        this.scanner2 = bleScanner;
        this.address = str;
        this.future = future;
    }

    @Override
    protected final void onScanRecord(Query2 device) {
        if (this.address.equals(device.name)) {
            // Scan stops before the future completes, so no later record can complete it again.
            stop();
            this.future.a(device);
        }
    }

    @Override
    protected final void onScanStopped() {
        this.future.a(new TimeoutException("Scan stopped before device found"));
    }
}

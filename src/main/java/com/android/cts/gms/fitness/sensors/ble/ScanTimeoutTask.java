/*
 * Posted when a scan starts; when it fires, it stops the session and, only if this call did the
 * stopping, logs and notifies onScanStopped.
 */
package com.android.cts.gms.fitness.sensors.ble;

import com.android.cts.gms.fitness.logging.FitnessLog;

final class ScanTimeoutTask implements Runnable {
    final ScanSession scan;
    final BleScanner scanner;

    ScanTimeoutTask(BleScanner bleScanner, ScanSession scanSession) {
        this.scanner = bleScanner;
        this.scan = scanSession;
    }

    @Override
    public final void run() {
        if (this.scan.stop()) {
            FitnessLog.logVerbose("BLE scan timed out");
            this.scan.onScanStopped();
        }
    }
}

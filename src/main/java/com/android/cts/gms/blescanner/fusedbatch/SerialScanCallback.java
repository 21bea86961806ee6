/*
 * Routes each serial scan result by its device address into FusedBatchScanner.flushResult. A
 * result with no device or no address is logged as an error and dropped.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import android.bluetooth.BluetoothDevice;

import com.android.cts.gms.blescanner.ScanResult;
import com.android.cts.gms.blescanner.compat.Logger2;

final class SerialScanCallback implements ScanResultListener {
    final FusedBatchScanner scanner;

    SerialScanCallback(FusedBatchScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onScanResult2(ScanResult scanResult) {
        BluetoothDevice device = scanResult.device;
        String address = device != null ? device.getAddress() : null;
        if (address != null) {
            this.scanner.flushResult(address, scanResult);
            return;
        }
        Logger2.logError("Serial scan: onScanResult(): Invalid device received", new Exception[0]);
    }
}

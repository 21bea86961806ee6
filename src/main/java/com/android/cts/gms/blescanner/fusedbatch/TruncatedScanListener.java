/*
 * Feeds abbreviated platform batches into FusedBatchScanner. Each result is converted with the
 * scanner's convertResult and recorded under its device address, in list order. Results without a
 * device or address are logged and skipped, and the rest of the batch is still processed.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import android.bluetooth.BluetoothDevice;

import com.android.cts.gms.blescanner.compat.Logger2;

import java.util.List;

final class TruncatedScanListener implements BatchResultListener {
    final FusedBatchScanner scanner;

    TruncatedScanListener(FusedBatchScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void deliverResults(List<android.bluetooth.le.ScanResult> scanResults) {
        for (android.bluetooth.le.ScanResult scanResult : scanResults) {
            BluetoothDevice device = scanResult.getDevice();
            String address = device != null ? device.getAddress() : null;
            if (address != null) {
                this.scanner.recordResult(address, this.scanner.convertResult(scanResult));
            } else {
                Logger2.logError("Truncated scan: onScanResult(): Invalid device received", new Exception[0]);
            }
        }
    }
}

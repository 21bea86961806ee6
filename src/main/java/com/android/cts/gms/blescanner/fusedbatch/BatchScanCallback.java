/*
 * Adapts the platform ScanCallback to a BatchResultListener. Only batch reports are overridden,
 * and each batch list is handed to the listener unchanged; other ScanCallback events fall to the
 * base class.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import android.bluetooth.le.ScanCallback;

import java.util.List;

final class BatchScanCallback extends ScanCallback {
    final BatchResultListener listener;
    final AbbreviatedBatchScanner owner;

    BatchScanCallback(AbbreviatedBatchScanner owner, BatchResultListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
        this.listener.deliverResults(results);
    }
}

package com.android.cts.gms.blescanner;

import java.util.List;

/**
 * Receives the results of a scan, or the error that ended it.
 */
public abstract class ScanCallback2 {
    /**
     * Every method does nothing by default; a subclass overrides only the reports it wants.
     */
    public void onScanResult(int callbackType, ScanResult result) {
    }

    public void onScanFailed(int errorCode) {
    }

    /** A batch of results, oldest first, of a scan with a report delay. */
    public void onBatchScanResults(List<ScanResult> results) {
    }
}

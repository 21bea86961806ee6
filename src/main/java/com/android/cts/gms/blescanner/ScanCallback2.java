package com.android.cts.gms.blescanner;

/**
 * Receives the results of a scan, or the error that ended it.
 */
public abstract class ScanCallback2 {
    public void onScanResult(int callbackType, ScanResult result) {
    }

    public void onScanFailed(int errorCode) {
    }
}

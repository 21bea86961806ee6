/*
 * Receives single scan results one at a time, as the serial lookup scan delivers them.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import com.android.cts.gms.blescanner.ScanResult;

public interface ScanResultListener {
    void onScanResult2(ScanResult scanResult);
}

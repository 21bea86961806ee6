/*
 * Receives each platform batch of scan results as one list, as BatchScanCallback delivers it.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import java.util.List;

public interface BatchResultListener {
    void deliverResults(List<android.bluetooth.le.ScanResult> scanResults);
}

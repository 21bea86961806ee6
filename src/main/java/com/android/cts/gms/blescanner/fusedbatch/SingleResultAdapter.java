/*
 * Adapts ScanCallback2 to ScanResultListener: each single result is forwarded, and its callback
 * type is ignored.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanResult;

final class SingleResultAdapter extends ScanCallback2 {
    final ScanResultListener listener;
    final SerialScanTimer timer;

    SingleResultAdapter(SerialScanTimer timer, ScanResultListener listener) {
        this.timer = timer;
        this.listener = listener;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        this.listener.onScanResult2(result);
    }
}

package com.android.cts.gms.blescanner.scheduler;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A scan whose results go to its callback one at a time, as they come. */
final class BatchedScanOperation extends ScanOperation {
    /** The keys of the devices this scan has reported and not yet lost. */
    final Set<String> foundKeys = new HashSet<String>();

    BatchedScanOperation(ScanConfig config, List filters, ScanCallback2 callback) {
        super(config, filters, callback);
    }

    /** Reports a result: as a first match (2) when it is new and first matches were asked for, else as a match (1). */
    void deliver(boolean newResult, ScanResult result) {
        // E.g. with callbackType 3 a new device reports 2 and a known one 1; with callbackType 1
        // it is always 1.
        callback.onScanResult(newResult && (config.callbackType & 2) != 0 ? 2 : 1, result);
    }
}

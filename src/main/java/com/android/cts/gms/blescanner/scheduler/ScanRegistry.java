package com.android.cts.gms.blescanner.scheduler;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanResult;

import java.util.HashMap;

/**
 * A ScanRegistry groups the results and operations that are tracked together for a set of
 * operations.
 */
public final class ScanRegistry {
    /**
     * Results are keyed by string; operations of each kind are keyed by callback, so one callback
     * holds at most one operation of each kind.
     */
    final HashMap<String, ScanResult> resultsByKey = new HashMap<String, ScanResult>();
    final HashMap<ScanCallback2, BatchedScanOperation> batchOperations =
            new HashMap<ScanCallback2, BatchedScanOperation>();
    final HashMap<ScanCallback2, PeriodicScanOperation> periodicOperations =
            new HashMap<ScanCallback2, PeriodicScanOperation>();

    public final boolean hasOperations() {
        return !batchOperations.isEmpty() || !periodicOperations.isEmpty();
    }
}

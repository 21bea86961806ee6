package com.android.cts.gms.blescanner.scheduler;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanResult;

import java.util.ArrayList;
import java.util.List;

/** A scan whose results are collected and handed to its callback as a batch every report delay. */
public final class PeriodicScanOperation extends ScanOperation {
    /**
     * A plain ArrayList with no locking of its own, so concurrent adds and batch delivery need
     * outside synchronization.
     */
    public final List<ScanResult> pendingResults = new ArrayList<ScanResult>();
    /** When the next batch is due, in elapsed realtime milliseconds. */
    long nextBatchMillis;

    PeriodicScanOperation(ScanConfig config, List filters, ScanCallback2 callback, long nextBatchMillis) {
        super(config, filters, callback);
        this.nextBatchMillis = nextBatchMillis;
    }

    /**
     * The list is passed as is, so the callback sees any later change to it.
     */
    void deliverBatch(List<ScanResult> results) {
        callback.onBatchScanResults(results);
    }
}

package com.android.cts.gms.blescanner;

import java.util.List;

/** Runs the scans that callers start, each reporting to its callback until it is stopped. */
public interface ScanDispatcher {
    /**
     * The callback is the scan's key: stopScan ends the scan started with that callback.
     */
    boolean startScan(List filters, ScanConfig config, ScanCallback2 callback);

    void stopScan(ScanCallback2 callback);
}

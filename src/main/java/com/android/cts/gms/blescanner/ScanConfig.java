package com.android.cts.gms.blescanner;

/**
 * The settings of one scan: how results are reported (callbackType bits: 1 every match, 2 the
 * first sighting of a device, 4 its loss), after what delay (0: each result as it comes,
 * otherwise in batches that often), in which scan mode, and after how long without a sighting a
 * device counts as lost; result type 1 asks the hardware for abbreviated results (address, signal
 * and time alone).
 */
public final class ScanConfig {
    /** A result no operation still holds is dropped once it is this old. */
    public static final long RESULT_TIMEOUT_MILLIS = 30000L;

    public final int callbackType;
    public final long reportDelayMillis;
    public final int scanMode;
    public final int matchMode;
    public final long lostTimeoutMillis;
    public final int scanResultType;

    /**
     * No value is checked here. ScanConfigBuilder always passes 0 as matchMode.
     */
    public ScanConfig(int callbackType, long reportDelayMillis, int scanMode, int matchMode,
            long lostTimeoutMillis, int scanResultType) {
        this.callbackType = callbackType;
        this.reportDelayMillis = reportDelayMillis;
        this.scanMode = scanMode;
        this.matchMode = matchMode;
        this.lostTimeoutMillis = lostTimeoutMillis;
        this.scanResultType = scanResultType;
    }

    /**
     * The rank of a scan mode when operations share the radio: 2 (low latency) over 1 (balanced)
     * over 0 (low power); 3 scans nothing of its own (it takes what other scans find) and ranks
     * last.
     */
    public static int scanModePriority(int scanMode) {
        // Mode 3 maps to -1, below low power (0); the other modes rank by their own value, so 2
        // outranks 1.
        return scanMode == 3 ? -1 : scanMode;
    }
}

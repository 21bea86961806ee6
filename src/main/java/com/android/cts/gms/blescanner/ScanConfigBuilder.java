package com.android.cts.gms.blescanner;

/**
 * Builds a ScanConfig. Unset values: every match reported (1), each result as it comes (delay 0),
 * low power mode (0), full results (0), a device lost after 10 s without a sighting.
 */
public final class ScanConfigBuilder {
    /**
     * Bit 1 reports every match. Add 2 for first sightings or 4 for losses, e.g. 1|2|4 = 7.
     */
    private int callbackType = 1;
    private long reportDelayMillis;
    private int scanMode;
    private int scanResultType;
    /** How long a device goes unseen before it counts as lost. */
    public long lostDelayMillis = 10000L;

    public ScanConfigBuilder setCallbackType(int callbackType) {
        this.callbackType = callbackType;
        return this;
    }

    /**
     * With 0 each result is reported as it comes; with 5000 a batch comes every 5 s.
     */
    public ScanConfigBuilder setReportDelayMillis(long reportDelayMillis) {
        this.reportDelayMillis = reportDelayMillis;
        return this;
    }

    public ScanConfigBuilder setScanMode(int scanMode) {
        this.scanMode = scanMode;
        return this;
    }

    /** Other name of setReportDelayMillis. */
    public ScanConfigBuilder setBatchIntervalMillis(long batchIntervalMillis) {
        return setReportDelayMillis(batchIntervalMillis);
    }

    /** Other name of setScanMode. */
    public ScanConfigBuilder setMode(int scanMode) {
        return setScanMode(scanMode);
    }

    public ScanConfigBuilder setScanResultType(int scanResultType) {
        this.scanResultType = scanResultType;
        return this;
    }

    /**
     * Match mode is always 0, and lostDelayMillis becomes the lost timeout. Values are copied in,
     * so later setter calls leave a built config unchanged.
     */
    public ScanConfig build() {
        return new ScanConfig(callbackType, reportDelayMillis, scanMode, 0, lostDelayMillis, scanResultType);
    }
}

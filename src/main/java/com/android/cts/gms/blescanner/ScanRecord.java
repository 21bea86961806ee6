package com.android.cts.gms.blescanner;

/**
 * The raw advertisement bytes a device sent with a scan result.
 */
public final class ScanRecord {
    public final byte[] bytes;

    /**
     * The array is stored, not copied, so later changes to it show here.
     */
    public ScanRecord(byte[] bytes) {
        this.bytes = bytes;
    }
}

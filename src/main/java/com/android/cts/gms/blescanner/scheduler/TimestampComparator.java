/*
 * Orders scan results by timestamp, oldest first; BleScanManager uses it to sort batches before
 * delivery.
 */
package com.android.cts.gms.blescanner.scheduler;

import com.android.cts.gms.blescanner.ScanResult;

import java.util.Comparator;

final class TimestampComparator implements Comparator<ScanResult> {
    @Override
    public int compare(ScanResult result1, ScanResult result2) {
        long diff = result1.getTimestampMillis() - result2.getTimestampMillis();
        // The sign of the difference is mapped to -1, 0 or 1, since a long cannot be returned as
        // an int directly.
        return diff < 0 ? -1 : (diff > 0 ? 1 : 0);
    }
}

/*
 * Carries one batch of wifi scan results and whether it is complete for handler message 8; results
 * may be null or empty.
 */
package com.google.android.location.os.real;

import com.google.android.location.data.ScanList;

final class WifiScanBatch {
    public final ScanList[] results;
    public final boolean complete;
    
    public WifiScanBatch(final ScanList[] results, final boolean complete) {
        this.results = results;
        this.complete = complete;
    }
}

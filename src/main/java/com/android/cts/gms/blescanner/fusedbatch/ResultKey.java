/*
 * Sort and identity key for a queued abbreviated result. Ordering uses the timestamp alone, so two
 * results with the same timestamp compare as equal. Equals and hashCode use both rssi and
 * timestamp, so a set still keeps those two results as separate entries.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import com.android.cts.gms.blescanner.ScanResult;

final class ResultKey implements Comparable {
    public int rssi;
    public long timestamp;

    @Override
    public final int compareTo(Object o) {
        int i = 0;
        ResultKey that = (ResultKey) o;
        long result = this.timestamp - that.timestamp;
        if (result < 0) {
            i = -1;
        } else if (result > 0) {
            i = 1;
        }
        return i;
    }

    public ResultKey(ScanResult scanResult) {
        this.rssi = scanResult.rssi;
        this.timestamp = scanResult.timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof ResultKey) && ((ResultKey) o).rssi == this.rssi && ((ResultKey) o).timestamp == this.timestamp;
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(this.rssi).hashCode() ^ Long.valueOf(this.timestamp).hashCode();
    }
}

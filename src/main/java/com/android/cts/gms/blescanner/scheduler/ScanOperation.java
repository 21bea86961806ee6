package com.android.cts.gms.blescanner.scheduler;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanFilter;
import com.android.cts.gms.blescanner.ScanResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One caller's scan: its settings, its filters (a result matches when any filter takes it, or
 * when there is none) and the callback its results go to.
 */
public abstract class ScanOperation {
    public final ScanConfig config;
    final List<ScanFilter> filters;
    public final ScanCallback2 callback;
    /** The device addresses the filters name; empty when any filter takes every device. */
    final Set<String> addresses = new HashSet<String>();

    ScanOperation(ScanConfig config, List filters, ScanCallback2 callback) {
        this.config = config;
        this.filters = filters;
        this.callback = callback;
        // A null filter list leaves addresses empty, which means every device.
        if (filters != null) {
            for (ScanFilter filter : this.filters) {
                if (filter.deviceAddress == null) {
                    // One filter that takes every device makes the whole scan unfiltered, so the
                    // addresses gathered so far are dropped and the rest are not read.
                    addresses.clear();
                    break;
                }
                addresses.add(filter.deviceAddress);
            }
        }
    }

    public final boolean matches(ScanResult result) {
        // A null or empty filter list takes every result.
        if (filters == null || filters.isEmpty()) {
            return true;
        }
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the result was last seen longer ago than this scan's lost timeout. */
    final boolean isExpired(long nowWallClockMillis, ScanResult result) {
        // Strictly greater: with a 10000 timeout and a sighting at 50000, now 60000 is not expired
        // but 60001 is.
        return nowWallClockMillis - result.getTimestampMillis() > config.lostTimeoutMillis;
    }
}

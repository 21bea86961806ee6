package com.android.cts.gms.blescanner.config;

import com.android.cts.gms.blescanner.ScanFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the filters of a scan from the kinds of advertisement it wants: beacons and/or service
 * advertisements. Used by the places BLE scanner. A ScanFilter selects by device
 * only, so either kind asks for every device's advertisements; neither asks for none.
 */
public final class FilterListBuilder {
    public boolean enableBeaconFilter;
    public boolean enableServiceFilter;

    public List<ScanFilter> build() {
        List<ScanFilter> filters = new ArrayList<>();
        if (enableBeaconFilter || enableServiceFilter) {
            filters.add(new ScanFilter(null));
        }
        return filters;
    }
}

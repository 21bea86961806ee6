package com.google.android.location.scan;

import android.net.wifi.ScanResult;

import java.util.Iterator;
import java.util.List;

/**
 * Drops the Wi-Fi scan results that may not be kept or sent: missing entries and networks whose
 * owner opted out with the "_nomap" SSID suffix (as the program's Wi-Fi logger reads it). Its
 * caller filters a scan's results in place before keeping any.
 */
public final class ScanResultFilter {
    private static final ScanResultFilter INSTANCE = new ScanResultFilter();

    private ScanResultFilter() {
    }

    public static ScanResultFilter getInstance() {
        return INSTANCE;
    }

    public void filter(List<ScanResult> results) {
        Iterator<ScanResult> it = results.iterator();
        while (it.hasNext()) {
            ScanResult result = it.next();
            if (result == null || (result.SSID != null && result.SSID.toLowerCase().endsWith("_nomap"))) {
                it.remove();
            }
        }
    }
}

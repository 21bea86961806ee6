package com.google.android.location.util;

import android.location.Location;

import com.google.android.location.reporting.messages.LocationReport;
import com.google.protobuf.a.e_2;

import java.util.List;

/**
 * The Wi-Fi scan that came with a fix: the location providers attach it to the fix's extras as a
 * LocationReport whose samples are the scan's entries (longValue and firstInt each, as the places
 * request log and the place inference read them). Used by places; the extra's name is chosen.
 */
public final class LocationWifi {
    public static final String EXTRA_WIFI_SCAN = "wifiScan";

    private LocationWifi() {
    }

    /** The scan's samples, or null when the fix carries none or an unreadable one. */
    public static List fromLocation(Location location) {
        byte[] data = LocationUtils.getExtra(location, EXTRA_WIFI_SCAN);
        if (data == null) {
            return null;
        }
        LocationReport report = new LocationReport();
        try {
            report.mergeFrom(data, data.length);
        } catch (e_2 e) {
            return null;
        }
        return report.samples;
    }
}

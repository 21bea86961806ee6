package com.android.cts.gms.cast.discovery;

import android.content.Context;

import com.android.cts.gms.cast.CastDevice;

import java.util.Set;

/**
 * The media route provider's device filter. Which of the criteria (receiver app ids) a device
 * can run is the device's own answer, asked over its cast channel; no real cast device is present
 * here, so this filter stands in for that answer: a device runs every app it is asked about, and
 * the result is posted to the listener on the main thread like every filter result.
 */
final class MrpDeviceFilter extends DeviceFilter {
    final String name;

    MrpDeviceFilter(Context context, FilterListener listener, String name) {
        super(context, listener);
        this.name = name;
    }

    @Override
    public final void filter(CastDevice device, Set criteria) {
        reportResult(device, criteria, null);
    }

    @Override
    public final void start() {
    }
}

/*
 * Posted by DeviceFilter.reportResult, so the filter's listener gets onDeviceFilterResult on the
 * main thread with the device, criteria and status text captured at posting time.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.CastDevice;

import java.util.Set;

final class ResultNotifier implements Runnable {
    private final CastDevice device;

    private final String statusText;

    final DeviceFilter owner;

    public ResultNotifier(DeviceFilter owner, CastDevice device, Set criteria, String statusText) {
        this.owner = owner;
        this.device = device;
        this.criteria = criteria;
        this.statusText = statusText;
    }

    @Override
    public final void run() {
        this.owner.listener.onDeviceFilterResult(this.device, this.criteria, this.statusText);
    }

    private final Set criteria;
}

/*
 * Holds per-device discovery state: the CastDevice, its timeout, its creation time from
 * elapsedRealtime, and a map keyed by service name.
 */
package com.android.cts.gms.cast.discovery;

import android.os.SystemClock;

import com.android.cts.gms.cast.CastDevice;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class DeviceRecord {

    final Map serviceMap;
    CastDevice device;
    boolean isRegistered;
    boolean isOnline;
    long lastResponseTime;
    long timeoutMs;
    long createdAt;
    String name;

    public DeviceRecord(CastDevice device, long timeoutMs) {
        this.device = device;
        this.timeoutMs = timeoutMs;
        createdAt = SystemClock.elapsedRealtime();
        serviceMap = new HashMap();
    }

    final void clearServices() {
        serviceMap.clear();
    }


    final boolean hasServices() {
        return !serviceMap.isEmpty();
    }

    final Set getServiceNames() {
        // Returns a copy of the service names, or null rather than an empty set when there are
        // none, so callers must check for null.
        return serviceMap.isEmpty() ? null : new HashSet(serviceMap.keySet());
    }

}

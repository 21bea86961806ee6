/*
 * Carries one device-online event from CastHandler.notifyDeviceOnline. When run on the main
 * thread, it calls onDeviceOnline with the same device, criteria and status text on each listener
 * in the snapshot, in list order. The list is a copy taken at posting time.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.CastDevice;

import java.util.List;
import java.util.Set;

final class Payload implements Runnable {
    final Set criteria;
    final CastDevice device;
    final String statusText;

    Payload(CastHandler owner, List listeners, CastDevice device, Set criteria, String statusText) { this.owner = owner;
        this.listeners = listeners;
        this.device = device;
        this.criteria = criteria;
        this.statusText = statusText; }

    @Override
    public final void run() {
        for (DeviceListener listener : (List<DeviceListener>) this.listeners) {
            listener.onDeviceOnline(this.device, this.criteria, this.statusText);
        }
    }

    final List listeners;
    final CastHandler owner;
}

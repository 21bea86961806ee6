/*
 * Carries one device-offline event from CastHandler.notifyDeviceOffline; run on the main thread,
 * it calls onDeviceOffline for the device on each listener in the snapshot list, in order.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.CastDevice;

import java.util.List;

final class SyncException implements Runnable {
    final List listeners;
    final CastDevice device;

    SyncException(CastHandler owner, List listeners, CastDevice device) {
        this.owner = owner;
        this.listeners = listeners;
        this.device = device; }

    @Override
    public final void run() {
        for (DeviceListener listener : (List<DeviceListener>) this.listeners) {
            listener.onDeviceOffline(this.device);
        }
    }

    final CastHandler owner;
}

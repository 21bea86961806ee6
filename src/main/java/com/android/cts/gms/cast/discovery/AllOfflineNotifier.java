/*
 * Posted by CastHandler.notifyAllDevicesOffline; on the main thread it calls onAllDevicesOffline
 * on each listener in the snapshot list, in list order.
 */
package com.android.cts.gms.cast.discovery;

import java.util.List;

final class AllOfflineNotifier implements Runnable {
    final List listeners;

    AllOfflineNotifier(CastHandler owner, List listeners) { this.owner = owner;
        this.listeners = listeners; }

    @Override
    public final void run() {
        for (DeviceListener listener : (List<DeviceListener>) this.listeners) {
            listener.onAllDevicesOffline();
        }
    }

    final CastHandler owner;
}

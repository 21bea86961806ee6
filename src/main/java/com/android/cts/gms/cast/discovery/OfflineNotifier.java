/*
 * Runnable that logs the no-response reason and calls notifyDeviceOffline on its owner for the one
 * device it was built with.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.CastDevice;

final class OfflineNotifier implements Runnable {

    final MdnsDiscovery owner;
    final CastDevice device;

    OfflineNotifier(MdnsDiscovery owner, CastDevice device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final void run() {
        owner.logger.info("notifyDeviceOffline: because it hasn't responded");
        owner.notifyDeviceOffline(device);
    }
}

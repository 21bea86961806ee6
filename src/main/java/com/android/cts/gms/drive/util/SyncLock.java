package com.android.cts.gms.drive.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

/**
 * What a sync holds while it runs: a partial wake lock (primary, taken with a timeout) and, where
 * the device has Wi-Fi, a Wi-Fi lock (secondary); release lets go of both.
 */
public final class SyncLock {
    public final PowerManager.WakeLock primary;
    public final WifiManager.WifiLock secondary;

    public SyncLock(Context context, String tag) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.primary = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        // The lock is not reference counted, so one release lets go of it however many times it
        // was acquired.
        this.primary.setReferenceCounted(false);
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // This is null where the device has no Wi-Fi service, and release then skips it.
        this.secondary = wifi == null ? null : wifi.createWifiLock(tag);
        if (this.secondary != null) {
            this.secondary.setReferenceCounted(false);
        }
    }

    public void release() {
        // Only a held lock is released, so release may run again, or before any acquire.
        if (secondary != null && secondary.isHeld()) {
            secondary.release();
        }
        if (primary.isHeld()) {
            primary.release();
        }
    }
}

/*
 * A TimedWakeLock that also holds a scan-only Wi-Fi lock. The Wi-Fi lock is taken and freed in
 * step through the onAcquire and onRelease hooks. Both locks are non-reference-counted, so one
 * release frees each no matter how many acquires came before.
 */
package com.google.android.location.util2;

import android.net.wifi.WifiManager;
import android.os.PowerManager;

public final class WifiTimedWakeLock extends TimedWakeLock
{
    private final WifiManager.WifiLock wifiLock;

    public WifiTimedWakeLock(final PowerManager powerManager, final WifiManager wifiManager, final String s) {
        super(powerManager, 1, false, s, TimedWakeLock.SHORT_TIMEOUTS);
        (this.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_SCAN_ONLY, "NlpWifiLock")).setReferenceCounted(false);
    }

    @Override
    public final synchronized void addLocksTo(final WakeLockHolder wakeLockHolder) {
        if (wakeLockHolder != null) {
            wakeLockHolder.addWakeLock(this.wakeLock);
            // The holder receives both the wake lock and the Wi-Fi lock, not just the wake lock as
            // in the base class.
            wakeLockHolder.addWifiLock(this.wifiLock);
        }
    }

    @Override
    protected final void onAcquire() {
        this.wifiLock.acquire();
    }

    @Override
    protected final void onRelease() {
        this.wifiLock.release();
    }
}

package com.android.cts.gms.car;

import android.content.Context;
import android.os.PowerManager;

/** One car connection: keeps the phone's processor awake until the session is released. */
final class ConnectionSession {
    private final PowerManager.WakeLock wakeLock;
    final int connectionType;
    volatile boolean active;

    ConnectionSession(CarServiceImpl service, int connectionType) {
        this.connectionType = connectionType;
        this.wakeLock = ((PowerManager) service.appContext.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CAR.SESSION");
        // Not reference counted: one release frees the lock, however often it was acquired.
        this.wakeLock.setReferenceCounted(false);
        this.wakeLock.acquire();
        this.active = true;
    }

    /**
     * Only marks the session ended; the wake lock stays held until releaseSession.
     */
    final void stopSession() {
        active = false;
    }

    final void releaseSession() {
        // Checked so that a second release does nothing.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}

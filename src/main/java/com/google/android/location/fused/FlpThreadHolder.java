package com.google.android.location.fused;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;

/**
 * Holds a handler thread and its wakelock that host processing for the FLP service.
 */
public final class FlpThreadHolder {
    /**
     * Created and started once per process, and shared by every user of getLooper.
     */
    private static HandlerThread handlerThread;
    private static PowerManager.WakeLock wakeLock = null;

    static {
        handlerThread = new HandlerThread("FlpThread");
        handlerThread.start();
    }

    public static PowerManager.WakeLock getWakeLock(Context context) {
        // Locking on the thread object guards the lazy creation, so only one wakelock is ever
        // made.
        synchronized (handlerThread) {
            if (wakeLock == null) {
                PowerManager powermanager = (PowerManager) context.getSystemService("power");
                // Because the wake lock is reference counted, every acquire
                // needs a matching release.
                wakeLock = powermanager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GCoreFlp");
                wakeLock.setReferenceCounted(true);
            }
            return wakeLock;
        }
    }

    public static Looper getLooper() {
        return handlerThread.getLooper();
    }
}

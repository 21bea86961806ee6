package com.google.android.location.copresence.lifecycle;

/**
 * Held once copresence's event loop has built its singletons and registered its receivers
 * (EventLoopInitializer takes it last); the process keeps it from then on.
 */
public final class StartupLock {
    private static boolean held;

    private StartupLock() {
    }

    public static synchronized void acquireLock() {
        // Never reset, so once taken it stays held for the life of the process. notifyAll wakes
        // any thread waiting on the class monitor.
        held = true;
        StartupLock.class.notifyAll();
    }

    public static synchronized boolean isHeld() {
        return held;
    }
}

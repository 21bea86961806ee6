package com.android.cts.gms.drive.metadata.sync.scheduler;

import java.util.Timer;

/**
 * Runs the metadata syncs of the process on one timer. There is at most one, made by the first
 * getInstance; stop cancels what it has scheduled and forgets it.
 */
public final class SyncScheduler {
    private static SyncScheduler instance;
    /**
     * Daemon thread: it does not keep the VM alive.
     */
    private final Timer timer = new Timer("DriveSyncScheduler", true);

    private SyncScheduler() {
    }

    public static synchronized boolean hasInstance() {
        return instance != null;
    }

    public static synchronized SyncScheduler getInstance() {
        if (instance == null) {
            instance = new SyncScheduler();
        }
        return instance;
    }

    public void stop() {
        synchronized (SyncScheduler.class) {
            // A cancelled Timer cannot schedule again, so the instance is dropped and the next
            // getInstance makes one with a new timer. The class lock is the one getInstance takes,
            // so the two cannot interleave.
            timer.cancel();
            instance = null;
        }
    }
}

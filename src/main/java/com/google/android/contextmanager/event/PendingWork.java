/*
 * Pairs a queued task with its work info; holdsWakeLock is always true, so each item releases one
 * lock reference.
 */
package com.google.android.contextmanager.event;

import com.google.android.contextmanager.common.WorkInfo;

final class PendingWork {
    public PendingWork(Runnable runnable, WorkInfo workInfo) {
        this.task = runnable;
        this.info = workInfo;
        this.holdsWakeLock = true;
    }

    public final boolean holdsWakeLock;
    public final Runnable task;
    public final WorkInfo info;
}

/*
 * Runs posted work on a looper thread while holding a reference-counted partial wake lock.
 * postWork acquires one reference per item, then sends a message whose object is a PendingWork.
 * handleMessage starts the work info, runs the task, and in a finally block releases the
 * reference, stops the info and passes it to the work manager. Because each acquire is matched by
 * one release, overlapping items keep the CPU awake until the last one finishes. Lock calls are
 * synchronized on the wake lock because postWork may run on threads other than the looper's.
 */
package com.google.android.contextmanager.event;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.WorkSourceCompat;
import com.google.android.contextmanager.common.WorkInfo;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.work.WorkManager;

final class WakeLockHandler extends Handler {
    // Acquires the wake lock (attributed to the work's source when permitted) and queues the work.
    static void postWork(WakeLockHandler handler, Runnable runnable, WorkInfo info) {
        Preconditions.checkNotNull(runnable);
        Preconditions.checkNotNull(info);
        // Setting the work source and acquiring happen under one monitor, so another poster cannot
        // change the source between the two calls.
        synchronized (handler.wakeLock) {
            if (info.workSource != null && WorkSourceCompat.canAttribute(handler.owner.context)) {
                handler.wakeLock.setWorkSource(info.workSource);
            }
            handler.wakeLock.acquire();
        }
        Message message = new Message();
        message.obj = new PendingWork(runnable, info);
        handler.sendMessage(message);
    }

    public WakeLockHandler(EventHandler eventHandler, Context context, Looper looper) {
        super(looper);
        this.owner = eventHandler;
        // A partial wake lock: the CPU stays on while the screen may turn off.
        this.wakeLock = ((PowerManager)context.getSystemService("power")).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ContextManagerWakeLock");
        this.wakeLock.setReferenceCounted(true);
    }

    public final void handleMessage(Message message) {
        PendingWork pendingWork = (PendingWork)message.obj;
        pendingWork.info.start();
        try {
            pendingWork.task.run();
        } finally {
            if (pendingWork.holdsWakeLock) {
                PowerManager.WakeLock wakeLock = this.wakeLock;
                synchronized(wakeLock) {
                    wakeLock.release();
                }
            }
            pendingWork.info.stop();
            // Work is recorded only once the work manager module exists; before that, the stopped
            // info is dropped.
            WorkManager workManager = Modules.getWorkManagerIfInitialized();
            if (workManager != null) {
                workManager.recordWork(pendingWork.info);
            }
        }
    }

    final PowerManager.WakeLock wakeLock;
    final EventHandler owner;
}

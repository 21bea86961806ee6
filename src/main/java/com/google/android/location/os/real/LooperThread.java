/*
 * Runs a background-priority thread with its own Looper and hands that Looper to other threads,
 * which block in getLooper until the thread has prepared it. The latch signals readiness and the
 * lock guards publishing the Looper field.
 */
package com.google.android.location.os.real;

import android.os.Looper;

import com.google.android.location.config.LogConfig;
import com.google.android.location.util.log.Log2;

import java.util.concurrent.CountDownLatch;

public final class LooperThread implements Runnable
{
    private Looper looper;
    private final CountDownLatch ready;
    private final Object lock;
    
    public LooperThread() {
        this.lock = new Object();
        this.ready = new CountDownLatch(1);
    }
    
    /**
     * Waits for the latch before reading, so the caller never sees the null value from before run
     * starts.
     */
    private Looper awaitLooper() {
        StateNames.awaitLatch(this.ready);
        synchronized (this.lock) {
            return this.looper;
        }
    }
    
    public static Looper getLooper(final LooperThread looperThread) {
        return looperThread.awaitLooper();
    }
    
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        Looper.prepare();
        synchronized (this.lock) {
            this.looper = Looper.myLooper();
        }
        // Counted down only after the looper is stored, so waiters always read a non-null Looper.
        this.ready.countDown();
        if (LogConfig.debugEnabled) {
            Log2.debug("NetworkLocationCallbackRunner", Thread.currentThread().getName() + " initialized for looper.");
        }
        // Blocks here processing messages until the looper is quit.
        Looper.loop();
    }
}

/*
 * Runs tasks synchronously on one dedicated looper thread. The constructor hands a
 * HandlerInitializer to a single-thread executor, which creates the Handler and releases
 * readyLatch. a() then either runs the task inline on that thread or posts a RunAndSignal and
 * waits on that call's latch.
 */
package com.android.cts.gms.drive.realtime;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerThreadDispatcher implements com.google.d.a.a.a.c.a.e.f_2 {
    /**
     * Marked volatile because the looper thread writes it and callers of a() on other threads read
     * it.
     */
    volatile Handler handler;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    final CountDownLatch readyLatch = new CountDownLatch(1);

    public HandlerThreadDispatcher() {
        this.executor.submit(new HandlerInitializer(this));
    }

    // Runs the task on the handler thread and blocks until it has finished.
    @Override
    public final void a(Runnable task) {
        // Waits until the looper thread has created the handler.
        try {
            this.readyLatch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Runs the task inline because posting and then waiting from the looper thread would block
        // the only thread that can run the post.
        if (this.handler.getLooper().getThread().equals(Thread.currentThread())) {
            task.run();
            return;
        }
        // Uses a new one-shot latch per call, and RunAndSignal counts it down even when the task
        // throws an Exception.
        CountDownLatch latch = new CountDownLatch(1);
        this.handler.post(new RunAndSignal(this, task, latch));
        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}

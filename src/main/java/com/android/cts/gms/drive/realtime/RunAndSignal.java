/*
 * Runs a task for HandlerThreadDispatcher on its handler thread. It logs any Exception from the
 * task instead of letting it through, then counts down the latch the dispatcher is waiting on.
 */
package com.android.cts.gms.drive.realtime;

import com.android.cts.gms.drive.util.DriveLog;

import java.util.concurrent.CountDownLatch;

final class RunAndSignal implements Runnable {
    final CountDownLatch done;
    final HandlerThreadDispatcher owner;
    final Runnable task;

    RunAndSignal(HandlerThreadDispatcher handlerThreadDispatcher, Runnable runnable, CountDownLatch latch) {
        this.owner = handlerThreadDispatcher;
        this.task = runnable;
        this.done = latch;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Exception e) {
            DriveLog.d("RealtimeLoader", e, "Error while firing event.");
        }
        // Sits after the try/catch so the waiting caller is released whether or not the task threw
        // an Exception.
        this.done.countDown();
    }
}

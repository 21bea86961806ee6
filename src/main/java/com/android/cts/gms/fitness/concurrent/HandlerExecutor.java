/*
 * Runs tasks on an Android Handler's thread behind the ExecutorService interface, with shutdown
 * and termination state kept under one lock. execute only posts a TrackedRunnable, which calls
 * onTaskStarted before the task and onTaskFinished after it. Those static helpers keep
 * activeCount, the number of tasks running right now, and signal terminationCondition once
 * shutdown has been requested and the count reaches zero. The shutdown check happens when a task
 * starts, not when it is posted. A task posted before shutdown but run after it is therefore
 * refused on the handler thread, and execute itself does no check.
 */
package com.android.cts.gms.fitness.concurrent;

import android.os.Handler;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class HandlerExecutor extends AbstractExecutorService {
    /**
     * The lock is reentrant because awaitTermination calls isTerminated while it already holds it.
     */
    final Lock lock;

    final Condition terminationCondition;

    /**
     * Guarded by lock. Tasks still queued in the handler are not counted, so isTerminated can be
     * true while posted tasks wait.
     */
    int activeCount;

    private final Handler handler;

    private boolean shutdownRequested;

    // The second argument is ignored.
    public HandlerExecutor(Handler handler, byte ignored) {
        this(handler);
    }

    private HandlerExecutor(Handler handler) {
        this.shutdownRequested = false;
        this.lock = new ReentrantLock();
        this.terminationCondition = this.lock.newCondition();
        this.activeCount = 0;
        this.handler = handler;
    }

    static void onTaskStarted(HandlerExecutor executor) {
        executor.lock.lock();
        try {
            if (executor.isShutdown()) {
                // This is thrown before the count changes, and TrackedRunnable calls this method
                // outside its try block, so a refused task is never counted or decremented.
                throw new RejectedExecutionException("Executor already shutdown");
            }
            executor.activeCount++;
        } finally {
            executor.lock.unlock();
        }
    }

    static void onTaskFinished(HandlerExecutor executor) {
        executor.lock.lock();
        try {
            executor.activeCount--;
            if (executor.isTerminated()) {
                executor.terminationCondition.signalAll();
            }
        } finally {
            executor.lock.unlock();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(new TrackedRunnable(this, runnable));
    }

    @Override
    public final boolean isShutdown() {
        this.lock.lock();
        try {
            return this.shutdownRequested;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void shutdown() {
        this.lock.lock();
        try {
            this.shutdownRequested = true;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final List shutdownNow() {
        // Posted messages stay in the handler's queue, so nothing is returned; they are refused as
        // they start.
        shutdown();
        return Collections.emptyList();
    }

    @Override
    public final boolean isTerminated() {
        this.lock.lock();
        try {
            return this.shutdownRequested && this.activeCount == 0;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long timeoutNanos = unit.toNanos(timeout);
        this.lock.lock();
        try {
            long nanos = timeoutNanos;
            // awaitNanos returns the time left, so a 2-second timeout woken after 0.5 s loops
            // again with about 1.5 s remaining.
            while (!isTerminated()) {
                if (nanos <= 0) {
                    return false;
                } else {
                    nanos = this.terminationCondition.awaitNanos(nanos);
                }
            }
            return true;
        } finally {
            this.lock.unlock();
        }
    }
}

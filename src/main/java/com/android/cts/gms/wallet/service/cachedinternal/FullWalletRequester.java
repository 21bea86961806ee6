/*
 * Waits for the first of several PendingTasks to finish successfully. The constructor registers
 * this object as a listener on every task, so each run() callback adds one semaphore permit.
 * awaitFirstCompleted blocks on those permits, scans for a finished task and returns the first
 * successful one, or the first task given once all have finished without success.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.util.Log;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

final class FullWalletRequester implements Runnable {
    /**
     * Starts with zero permits, so acquire blocks until some task has called run().
     */
    Semaphore awaitResult = new Semaphore(0);
    PendingTask[] tasks;

    FullWalletRequester(PendingTask... taskArr) {
        // The copy lets awaitFirstCompleted null out failed entries without changing the caller's
        // array.
        this.tasks = Arrays.copyOf(taskArr, taskArr.length);
        for (PendingTask task : taskArr) {
            task.addListener(this);
        }
    }

    @Override
    public final void run() {
        this.awaitResult.release();
        Log.d("FullWalletRequester", "Released semaphore");
    }

    /**
     * Waits until a task finishes successfully or all tasks have finished; falls back to the first task.
     */
    public final PendingTask awaitFirstCompleted() {
        try {
            int remaining = this.tasks.length;
            // Saved before any slot is cleared, so the fallback is always the first task, even if
            // it failed; an empty task array fails here.
            PendingTask mTask = this.tasks[0];
            while (remaining > 0) {
                Log.d("FullWalletRequester", "Acquiring semaphore, numRemainingTasks = " + remaining);
                this.awaitResult.acquire();
                int length = this.tasks.length;
                int index = 0;
                while (index < length) {
                    PendingTask task = this.tasks[index];
                    // A wake-up that finds no finished task decrements nothing, so the outer loop
                    // simply waits for the next permit.
                    if (task == null || !task.isDone()) {
                        index++;
                    } else {
                        Log.d("FullWalletRequester", "one task done");
                        remaining--;
                        if (task.isSuccessful()) {
                            return task;
                        }
                        // Clearing the failed slot keeps later scans from counting it again, so
                        // each task reduces remaining at most once.
                        this.tasks[index] = null;
                        break;
                    }
                }
            }
            return mTask;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so any Throwable, checked or not, propagates
        // unchanged while callers see only a RuntimeException.
        throw (T) thrown;
    }
}

package com.android.cts.gms.common.service;

import android.content.Intent;
import android.util.SparseArray;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * A ServiceBase that runs its operations on the executor given under key -1 (the default), so
 * that several run at once; without one it runs them on its own thread.
 */
public abstract class OperationProcessor extends ServiceBase {
    private final SparseArray<Executor> executors;
    protected final long idleMillis;

    public OperationProcessor(String name, OperationQueue queue, SparseArray<Executor> executors,
            long idleMillis) {
        super(name, queue);
        this.executors = executors;
        this.idleMillis = idleMillis;
    }

    @Override
    protected void handleIntent(final Intent intent) {
        // Only the executor under key -1 runs operations; the others in the array are only shut
        // down in onDestroy.
        Executor executor = executors.get(-1);
        if (executor == null) {
            super.handleIntent(intent);
        } else {
            // The queue is still polled in super.handleIntent, but on the executor's thread, so
            // the operation taken is whichever is next when that thread runs.
            executor.execute(() -> OperationProcessor.super.handleIntent(intent));
        }
    }

    /** The executors' threads end with the service, once the operations they run are done. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Executors that are not ExecutorServices cannot be shut down and are left as they are.
        for (int i = 0; i < executors.size(); i++) {
            if (executors.valueAt(i) instanceof ExecutorService) {
                ((ExecutorService) executors.valueAt(i)).shutdown();
            }
        }
    }
}

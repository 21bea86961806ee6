package com.google.android.libraries.bind.data;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One load of a DataList's rows: runs on its executor, and hands the snapshot to the list on the
 * main thread, where only the list's still pending load is applied (ResultApplier).
 */
public abstract class LoadTask implements Runnable {
    /** Hands a load's result to its list on the main thread. */
    public static final class Applier {
        /**
         * Bound to the main looper, so an Applier can be made and used on any thread.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public void apply(LoadTask task, DataSnapshot result, DataChange change, Integer sourceVersion) {
            // Posts instead of calling, so the list is touched only on the main thread.
            mainHandler.post(new ResultApplier(task.list, task, result, change, sourceVersion));
        }
    }

    protected final DataList list;
    protected final Executor executor;
    protected final AtomicBoolean cancelled = new AtomicBoolean();
    protected final Applier applier = new Applier();

    protected LoadTask(DataList list, Executor executor) {
        this.list = list;
        this.executor = executor;
    }

    /** The rows, or null when the load was cancelled. */
    protected abstract List loadRows() throws DataChangeException;

    protected void publish(DataSnapshot result, DataChange change) {
        applier.apply(this, result, change, null);
    }

    public final void execute() {
        // With IMMEDIATE the load runs on the caller's thread before this returns, and the result
        // still reaches the list through the main handler.
        executor.execute(this);
    }

    public final void cancel() {
        cancelled.set(true);
    }

    @Override
    public final void run() {
        // A task cancelled before it starts does no loading.
        if (cancelled.get()) {
            return;
        }
        try {
            List rows = loadRows();
            // Checked again after loading, because cancel may come while loadRows runs.
            if (rows != null && !cancelled.get()) {
                publish(new DataSnapshot(list.id, rows), DataChange.INVALIDATION);
            }
        } catch (DataChangeException e) {
            // Sent with no cancel check. ResultApplier applies only the list's still pending load.
            // Unchecked exceptions from loadRows are not caught here and reach the executor.
            publish(new DataSnapshot(e), new DataChange(e));
        }
    }
}

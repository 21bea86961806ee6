/*
 * Base for operations that must run on the event handler thread. post stores the WorkInfo and
 * queues this operation with the event handler. That thread later calls run, which checks the
 * thread and delegates to the subclass's execute.
 */
package com.google.android.contextmanager.event.operation;

import com.google.android.contextmanager.common.WorkCallback;
import com.google.android.contextmanager.common.WorkInfo;
import com.google.android.contextmanager.module.Modules;

public abstract class BaseOperation implements Runnable {
    public BaseOperation() {
        this(null);
    }

    public BaseOperation(WorkCallback workCallback) {
        this.source = workCallback;
    }

    public final void post(WorkInfo workInfo) {
        this.workInfo = workInfo;
        Modules.getEventHandler().post(this, this.workInfo);
    }

    /**
     * Requires post to have set workInfo first. Example: label "write" with tag "abc" gives
     * "write+abc"; a null tag keeps "write". The work source carries over unchanged.
     */
    public final WorkInfo withTag(String str) {
        if (str == null) {
            return new WorkInfo(this.workInfo.label, this.workInfo.workSource);
        }
        return new WorkInfo(this.workInfo.label + "+" + str, this.workInfo.workSource);
    }

    public final void run() {
        // Calling run directly from another thread throws instead of executing off the handler
        // thread.
        if (!Modules.getEventHandler().isOnEventHandlerThread()) {
            throw new IllegalStateException("Should be running on the EventHandler thread " + this);
        }
        execute();
    }

    protected abstract void execute();

    public WorkInfo workInfo;
    public final WorkCallback source;
}

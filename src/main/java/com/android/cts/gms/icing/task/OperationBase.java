package com.android.cts.gms.icing.task;

import com.android.cts.gms.icing.IcingLog;

import java.util.Collection;
import java.util.Collections;

/**
 * A piece of work the index service runs on its thread that answers no caller, of the kind its
 * subclass gives.
 */
public abstract class OperationBase implements Runnable {

    protected final int kind;

    protected OperationBase(int kind) {
        this.kind = kind;
    }

    /** The shared resources this operation claims while it runs; none by default. */
    protected Collection getResources() {
        return Collections.emptyList();
    }

    /** Does the work; the result is not handed to anyone. */
    protected abstract Object execute();

    @Override
    public void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            IcingLog.error(e, "Could not run %s", getClass().getSimpleName());
        }
    }
}

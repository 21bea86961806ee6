package com.android.cts.gms.common.sync;

import android.content.AbstractThreadedSyncAdapter;
import android.content.Context;

/**
 * Base of the program's sync adapters: the framework's threaded sync adapter (the authority it
 * syncs is the one its manifest entry names).
 */
public abstract class BaseSyncAdapter extends AbstractThreadedSyncAdapter {
    public BaseSyncAdapter(Context context, String authority, boolean autoInitialize) {
        // The authority is neither passed to the framework nor kept.
        super(context, autoInitialize);
    }

    /** Whether background work goes on while a sync runs; a sync turns it on for its duration. */
    protected boolean shouldAlwaysProcessBackgroundTasks;

    /**
     * Only stores the flag; subclasses read the field directly.
     */
    protected void setShouldAlwaysProcessBackgroundTasks(boolean value) {
        this.shouldAlwaysProcessBackgroundTasks = value;
    }
}

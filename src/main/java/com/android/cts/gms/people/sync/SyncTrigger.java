package com.android.cts.gms.people.sync;

import android.content.Context;

/** Starts people syncs on events. */
public class SyncTrigger {
    final Context context;

    /**
     * Keeps the context exactly as given; it isn't narrowed to the application context.
     */
    public SyncTrigger(Context context) {
        this.context = context;
    }
}

package com.android.cts.gms.people.sync;

import android.content.Context;

/** Asks for people syncs. */
public class SyncRequester {
    public final Context context;

    public SyncRequester(Context context) {
        this.context = context;
    }
}

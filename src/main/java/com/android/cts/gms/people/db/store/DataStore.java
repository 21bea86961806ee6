package com.android.cts.gms.people.db.store;

import android.content.Context;

/** Per-account people data kept by the service. */
public class DataStore {
    /**
     * Keeps the context as given; the caller decides which context that is.
     */
    final Context context;

    public DataStore(Context context) {
        this.context = context;
    }
}

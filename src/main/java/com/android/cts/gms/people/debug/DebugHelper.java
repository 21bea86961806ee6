package com.android.cts.gms.people.debug;

import android.content.Context;

/** Debug switches of the people part. */
public class DebugHelper {
    final Context context;

    /**
     * Keeps the context as given; the caller decides which context that is.
     */
    public DebugHelper(Context context) {
        this.context = context;
    }
}

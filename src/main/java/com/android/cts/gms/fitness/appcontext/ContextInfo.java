package com.android.cts.gms.fitness.appcontext;

import android.content.Context;

/** The device facts the data controller's settings are made from. */
public final class ContextInfo {
    /**
     * Kept as given; ContextSettings reaches it through info.
     */
    public final Context context;

    public ContextInfo(Context context) {
        this.context = context;
    }
}

package com.android.cts.gms.auth.util.service.launch;

import android.content.Context;

/**
 * Holds the context that the program's services are started from.
 */
public final class ServiceLauncher {
    public final Context context;

    /**
     * The context is stored as given; no application context is taken from it.
     */
    public ServiceLauncher(Context context) {
        this.context = context;
    }
}

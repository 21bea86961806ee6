package com.android.cts.gms.common.server;

import android.content.Context;

/**
 * A client of one of the program's servers under its short name; subclasses give its URLs through a() and b() (see ServerClient).
 */
public class q extends ServerClient {
    /**
     * Takes the same arguments as ServerClient and adds nothing, so its requests behave exactly as
     * there.
     */
    public q(Context context, String serverUrl, String apiPath, boolean cacheResponses,
            boolean verboseLogging, String apiaryTrace, String backendOverride) {
        super(context, serverUrl, apiPath, cacheResponses, verboseLogging, apiaryTrace,
                backendOverride);
    }
}

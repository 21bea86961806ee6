package com.android.cts.gms.common.server;

import android.content.Context;

/**
 * A client of an Apiary server; subclasses add their own headers (see ServerClient).
 */
public class ApiaryServer extends ServerClient {
    /**
     * Passes every argument to ServerClient unchanged and adds no behaviour of its own.
     */
    public ApiaryServer(Context context, String serverUrl, String apiPath, boolean cacheResponses,
            boolean verboseLogging, String apiaryTrace, String backendOverride) {
        super(context, serverUrl, apiPath, cacheResponses, verboseLogging, apiaryTrace,
                backendOverride);
    }
}

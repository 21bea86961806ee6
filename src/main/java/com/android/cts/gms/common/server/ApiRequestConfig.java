package com.android.cts.gms.common.server;

import android.content.Context;

/**
 * A client of one of the program's servers, under the name these callers use (see ServerClient).
 */
public class ApiRequestConfig extends ServerClient {
    public ApiRequestConfig(Context context, String serverUrl, String apiPath, boolean cacheResponses,
            boolean verboseLogging, String apiaryTrace, String backendOverride) {
        super(context, serverUrl, apiPath, cacheResponses, verboseLogging, apiaryTrace,
                backendOverride);
    }
}

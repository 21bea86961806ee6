package com.android.cts.gms.common.server;

import android.content.Context;

import com.android.volley.ac;
import com.google.protobuf.nano.MessageNano;

/**
 * A client of one of the program's servers that sends protocol-buffer requests (see
 * ServerClient).
 */
public class ServerRequester extends ServerClient {
    public ServerRequester(Context context, String serverUrl, String apiPath,
            boolean cacheResponses, boolean verboseLogging, String apiaryTrace,
            String backendOverride) {
        super(context, serverUrl, apiPath, cacheResponses, verboseLogging, apiaryTrace,
                backendOverride);
    }

    /**
     * Same as sendProtoRequest: blocks the calling thread until the answer is merged into result,
     * which is returned.
     */
    public final MessageNano performRequest(ClientContext clientContext, int method, String path,
            byte[] body, MessageNano result) throws ac {
        return sendProtoRequest(clientContext, method, path, body, result);
    }
}

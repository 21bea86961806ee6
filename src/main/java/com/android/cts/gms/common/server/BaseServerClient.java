package com.android.cts.gms.common.server;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ac;
import com.google.protobuf.nano.MessageNano;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A ServerClient for a server given by host and path, with a retry count, that can also send a
 * request in the background and hand the answer to listeners.
 */
public class BaseServerClient extends ServerClient {
    /**
     * One pool for every client. It creates threads as requests need them and reuses idle ones.
     */
    private static final Executor BACKGROUND = Executors.newCachedThreadPool();

    public final Context appContext;
    private final String host;
    protected final boolean secure;
    protected final boolean compress;
    protected final int retryCount;

    public BaseServerClient(Context context, String host, String path, boolean secure,
            boolean compress, String apiaryTrace, int retryCount) {
        super(context, (secure ? "https://" : "http://") + host, path, false, false, apiaryTrace,
                null);
        this.appContext = context;
        this.host = host;
        this.secure = secure;
        this.compress = compress;
        this.retryCount = retryCount;
    }

    /** The server's URL: the scheme and host. */
    public final String getServerUrl() {
        return a();
    }

    /** The URL of the path on the server. */
    public final String buildUrl(String serverUrl, String path) {
        // Joins with exactly one slash. "a/" + "/b" gives "a/b", "a" + "b" gives "a/b", and a
        // single slash on either side is kept as it is.
        if (serverUrl.endsWith("/") && path.startsWith("/")) {
            return serverUrl + path.substring(1);
        }
        if (!serverUrl.endsWith("/") && !path.startsWith("/")) {
            return serverUrl + "/" + path;
        }
        return serverUrl + path;
    }

    /** The URL that the client context's requests are relative to. */
    public String buildUrl(ClientContext clientContext) {
        return b();
    }

    @Override
    public HashMap buildHeaders(Context context, ClientContext clientContext, String contextPath) {
        HashMap headers = super.buildHeaders(context, clientContext, contextPath);
        if (compress) {
            headers.put("Accept-Encoding", "gzip");
        }
        return headers;
    }

    @Override
    protected void configureRequest(Request<?> request, String path) {
        // Each request starts with a 2.5 s timeout and retries retryCount times. A factor of 1.0
        // keeps the timeout from growing. The path names the API in retry logs.
        request.setRetryPolicy(new BaseServerRequest(appContext, path, 2500, retryCount, 1.0f));
    }

    /**
     * Posts the body to the path in the background and reads the answer into result, which the
     * listener gets; a failure goes to the error listener. Both run on the main thread.
     */
    public void performRequest(final ClientContext clientContext, final String path,
            final byte[] body, final MessageNano result, final Response.Listener listener,
            final Response.ErrorListener errorListener) {
        // Made on the calling thread but bound to the main looper, so the listeners run on the
        // main thread whoever calls.
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final MessageNano answer =
                            sendProtoRequest(clientContext, Request.Method.POST, path, body, result);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(answer);
                        }
                    });
                } catch (final ac e) {
                    // Only ac reaches the error listener. Any other exception ends the background
                    // task without either listener being called.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            errorListener.onErrorResponse(e);
                        }
                    });
                }
            }
        });
    }
}

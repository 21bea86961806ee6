package com.android.cts.gms.common.server;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.common.server.auth.OAuthTokenFetcher;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ac;
import com.android.volley.s;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.a_2;
import com.android.volley.toolbox.d_2;
import com.google.protobuf.nano.MessageNano;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Sends requests to one of the program's servers: the server URL and API path come from flags,
 * each request is made for a ClientContext (whose account and scopes give its OAuth token) and
 * waited for on the calling thread, which must not be the main one.
 */
public class ServerClient {
    /**
     * Used only when there is no GmsApplication instance; created once, under the class lock in
     * queue().
     */
    private static RequestQueue ownQueue;

    public final Context context;
    private final String serverUrl;
    private final String apiPath;
    private final boolean cacheResponses;
    private final boolean verboseLogging;
    private final String apiaryTrace;
    private final String backendOverride;

    public ServerClient(Context context, String serverUrl, String apiPath, boolean cacheResponses,
            boolean verboseLogging, String apiaryTrace, String backendOverride) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.apiPath = apiPath;
        this.cacheResponses = cacheResponses;
        this.verboseLogging = verboseLogging;
        this.apiaryTrace = apiaryTrace;
        this.backendOverride = backendOverride;
    }

    /** The server's URL. */
    protected String a() {
        return serverUrl;
    }

    /** The URL that request paths are relative to: the server's URL and the API path. */
    protected String b() {
        return a() + (apiPath == null ? "" : apiPath);
    }

    /** The full URL of a path; a path that is already a URL is kept. */
    public String buildUrl(String path) {
        // A full URL is sent unchanged, so callers such as fetchBytes can pass one.
        if (path.startsWith("http:") || path.startsWith("https:")) {
            return path;
        }
        String base = b();
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /** The headers of a request made for the client context: its OAuth token and tracing. */
    protected HashMap buildHeaders(Context context, ClientContext clientContext, String contextPath) {
        HashMap<String, String> headers = new HashMap<>();
        // Without a client context, or when no token is found, the request goes out with no
        // Authorization header.
        String token = clientContext == null ? null : getAuthToken(clientContext);
        if (token != null) {
            headers.put("Authorization", "Bearer " + token);
        }
        if (!TextUtils.isEmpty(apiaryTrace)) {
            headers.put("X-Trace", apiaryTrace);
        }
        if (!TextUtils.isEmpty(backendOverride)) {
            headers.put("X-Backend-Override", backendOverride);
        }
        return headers;
    }

    /**
     * The OAuth token of the context's account for its scopes, or null when it has no account or
     * scopes or the account gives none.
     */
    public String getAuthToken(ClientContext clientContext) {
        // Any failure is logged and gives a null token, so the request is still sent, only without
        // authorization.
        try {
            return new OAuthTokenFetcher(clientContext).fetchToken(context);
        } catch (Exception e) {
            Log.w("ServerClient", "No token for " + clientContext.resolvedAccountName, e);
            return null;
        }
    }

    /**
     * Sends the body (or nothing) with the method (Request.Method: 0 GET, 1 POST, ...) to the path
     * and reads the answer into result, which it returns.
     */
    public MessageNano sendProtoRequest(ClientContext clientContext, int method, String path,
            byte[] body, MessageNano result) throws ac {
        // Both the body and the answer are protocol buffers.
        byte[] answer = send(clientContext, method, buildUrl(path), body, "application/x-protobuf");
        try {
            // Merges into result, so fields already set in it stay unless the answer sets them.
            return MessageNano.mergeFrom(result, answer);
        } catch (Exception e) {
            throw new ac("Unreadable answer from " + path, e);
        }
    }

    /**
     * Same as sendProtoRequest, with the result returned as an Object.
     */
    public final Object execute(ClientContext clientContext, int method, String path,
            byte[] body, MessageNano result) throws ac {
        return sendProtoRequest(clientContext, method, path, body, result);
    }

    /**
     * Same as sendProtoRequest, with the result returned as an Object.
     */
    public final Object a(ClientContext clientContext, int method, String path, byte[] body,
            MessageNano result) throws ac {
        return sendProtoRequest(clientContext, method, path, body, result);
    }

    /** The bytes at the URL, fetched without an account. */
    public byte[] fetchBytes(Context context, String url) throws ac {
        return send(null, Request.Method.GET, url, null, null);
    }

    /** Lets a subclass set up each request (its retry policy, say) before it is sent. */
    protected void configureRequest(Request<?> request, String path) {
    }

    /**
     * Blocks until the request ends, so it must not run on the main thread.
     */
    protected byte[] send(ClientContext clientContext, int method, String url, final byte[] body,
            final String contentType) throws ac {
        final Map<String, String> headers = buildHeaders(context, clientContext, url);
        RequestFuture<byte[]> future = RequestFuture.newFuture();
        Request<byte[]> request = new BytesRequest(method, url, future, headers, body, contentType);
        // Whether the queue may answer from its cache and store the answer is set once per client.
        request.setShouldCache(cacheResponses);
        // Runs before the request is tied to the future and queued, so what a subclass changes
        // applies to the request that is sent.
        configureRequest(request, url);
        // Lets cancelling the future cancel the request too.
        future.setRequest(request);
        if (verboseLogging) {
            Log.v("ServerClient", "Request " + method + " " + url);
        }
        queue(context).add(request);
        try {
            return future.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared, so callers can
            // still see it.
            Thread.currentThread().interrupt();
            throw new ac("Interrupted while waiting for " + url, e);
        } catch (ExecutionException e) {
            // A failure already raised as ac is passed on as it is; any other cause is wrapped in
            // one.
            if (e.getCause() instanceof ac) {
                throw (ac) e.getCause();
            }
            throw new ac(e.getCause());
        }
    }

    /**
     * Synchronized so two threads can't each create and start a queue of their own.
     */
    private static synchronized RequestQueue queue(Context context) {
        GmsApplication application = GmsApplication.getInstance();
        // The application's shared queue comes first; the own queue, caching under the cache
        // directory's "server" folder, is only for when there is no application instance.
        if (application != null) {
            return application.getRequestQueue();
        }
        if (ownQueue == null) {
            s queue = new s(new d_2(new File(context.getCacheDir(), "server")),
                    new a_2(new HurlStack()));
            queue.a();
            ownQueue = queue;
        }
        return ownQueue;
    }

    /** A request whose answer is its raw body. */
    private static final class BytesRequest extends Request<byte[]> {
        private final RequestFuture<byte[]> future;
        private final Map<String, String> headers;
        private final byte[] body;
        private final String contentType;

        BytesRequest(int method, String url, RequestFuture<byte[]> future,
                Map<String, String> headers, byte[] body, String contentType) {
            // The future is also the error listener, so a failed request ends future.get() with an
            // ExecutionException.
            super(method, url, future);
            this.future = future;
            this.headers = headers;
            this.body = body;
            this.contentType = contentType;
        }

        @Override
        public Map<String, String> getHeaders() {
            return headers;
        }

        @Override
        public byte[] getBody() {
            return body;
        }

        @Override
        public String getBodyContentType() {
            // Without a content type of its own, the request's default content type is used.
            return contentType == null ? super.getBodyContentType() : contentType;
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            // Keeps the raw bytes; the response's cache headers decide its cache entry.
            return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(byte[] response) {
            future.onResponse(response);
        }
    }
}

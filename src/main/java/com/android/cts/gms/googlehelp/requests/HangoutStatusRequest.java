package com.android.cts.gms.googlehelp.requests;

import android.content.Context;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.flags.GoogleHelpFlags;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.android.volley.w;
import com.android.volley.x;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.HashMap;
import java.util.Map;

/**
 * A request about a queued chat or video call request, posted to the help server; its answer is
 * the request's queue status, read into a fresh message of the kind the caller gives.
 */
final class HangoutStatusRequest extends Request<Object> {
    /**
     * Used only when there is no GmsApplication; created once, under the lock of queue().
     */
    private static RequestQueue ownQueue;

    private final Map<String, String> params;
    private final Class<? extends MessageNano> statusType;
    private final x listener;

    private HangoutStatusRequest(String url, Map<String, String> params,
            Class<? extends MessageNano> statusType, x listener, w errorListener) {
        super(Method.POST, url, errorListener);
        this.params = params;
        this.statusType = statusType;
        this.listener = listener;
        // Each status post is sent to the server instead of being answered from a cache.
        setShouldCache(false);
    }

    /** Posts to path under the server address; statusType null means no answer is expected. */
    static void send(Context context, String path, HelpConfig config, String poolId,
            long requestTime, Class<? extends MessageNano> statusType, x listener,
            w errorListener) {
        send(context, path, config, poolId, requestTime, null, statusType, listener, errorListener);
    }

    /** As above, with the user's question when there is one (a new request). */
    static void send(Context context, String path, HelpConfig config, String poolId,
            long requestTime, String question, Class<? extends MessageNano> statusType,
            x listener, w errorListener) {
        Map<String, String> params = new HashMap<String, String>();
        if (question != null) {
            params.put("question", question);
        }
        // A null pool is sent as the text "null", as String.valueOf gives.
        params.put("pool_id", String.valueOf(poolId));
        params.put("package_name", String.valueOf(config.callerPackageName));
        // -1 is sent where no request time applies (endpoint lists, cancels).
        params.put("request_time", String.valueOf(requestTime));
        // The account is left out when the config has none.
        if (config.account != null) {
            params.put("account", config.account.name);
        }
        // Paths begin with "/", so they join the server address directly.
        queue(context).add(new HangoutStatusRequest(GoogleHelpFlags.hangoutsServerUrl.get() + path,
                params, statusType, listener, errorListener));
    }

    /**
     * Synchronized so two threads cannot each create their own fallback queue. The application's
     * queue is preferred when there is one.
     */
    static synchronized RequestQueue queue(Context context) {
        GmsApplication application = GmsApplication.getInstance();
        if (application != null) {
            return application.getRequestQueue();
        }
        if (ownQueue == null) {
            // The application context keeps the queue from holding on to the caller's context.
            ownQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return ownQueue;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        if (statusType == null) {
            // Without a status type the answer body is ignored and nothing is cached.
            return Response.success(null, null);
        }
        try {
            // statusType needs a public no-argument constructor; a missing one or bad bytes both
            // become a ParseError.
            MessageNano status = MessageNano.mergeFrom(statusType.newInstance(), response.data);
            return Response.success((Object) status, HttpHeaderParser.parseCacheHeaders(response));
        } catch (InvalidProtocolBufferNanoException | ReflectiveOperationException e) {
            return Response.error(new ParseError());
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        // Cancels pass no listener, so a null one is skipped.
        if (listener != null) {
            listener.a(response);
        }
    }
}

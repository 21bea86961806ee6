package com.android.cts.gms.googlehelp.requests;

import android.content.Context;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.volley.w;
import com.android.volley.x;
import com.google.ae.data.EndpointGroup;
import com.google.ae.data.ScalarRecord;

/**
 * Asks the help server for the queue status of the config's chat request, or cancels it;
 * for the classifier, lists the app's pools and queues a new request.
 */
public final class ChatRequestScheduler {
    private ChatRequestScheduler() {
    }

    public static void requestStatus(Context context, HelpConfig config, long requestTime,
            x listener, w errorListener) {
        // Status goes to the pool the config holds, not to a pool the caller names.
        sendStatusRequest(context, config, requestTime, listener, errorListener);
    }

    public static void sendStatusRequest(Context context, HelpConfig config, long requestTime,
            x listener, w errorListener) {
        HangoutStatusRequest.send(context, "/chat/status", config, config.getChatPoolId(),
                requestTime, ScalarRecord.class, listener, errorListener);
    }

    /** Lists the app's support pools that a chat request can be sent to. */
    public static void requestEndpoints(Context context, HelpConfig config, x listener,
            w errorListener) {
        // No pool and -1: the endpoint list is not tied to one request.
        HangoutStatusRequest.send(context, "/chat/endpoints", config, null, -1L,
                EndpointGroup.class, listener, errorListener);
    }

    /** Queues the user's chat request and question in the pool; answers its queue status. */
    public static void request(Context context, HelpConfig config, String poolId,
            long requestTime, String question, x listener, w errorListener) {
        // The status of the new request comes back in the same ScalarRecord form as a status
        // request.
        HangoutStatusRequest.send(context, "/chat/request", config, poolId, requestTime, question,
                ScalarRecord.class, listener, errorListener);
    }

    public static void cancel(Context context, HelpConfig config) {
        // No status type and no listener: the answer is neither read nor delivered.
        HangoutStatusRequest.send(context, "/chat/cancel", config, config.getChatPoolId(), -1L,
                null, null, null);
    }
}

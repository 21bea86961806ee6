package com.android.cts.gms.googlehelp.requests;

import android.content.Context;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.volley.w;
import com.android.volley.x;
import com.google.ae.data.ScalarRecord;

/**
 * Asks the help server for the queue status of the config's chat request, or cancels it.
 */
public final class ChatRequestScheduler {
    private ChatRequestScheduler() {
    }

    public static void requestStatus(Context context, HelpConfig config, long requestTime,
            x listener, w errorListener) {
        sendStatusRequest(context, config, requestTime, listener, errorListener);
    }

    public static void sendStatusRequest(Context context, HelpConfig config, long requestTime,
            x listener, w errorListener) {
        HangoutStatusRequest.send(context, "/chat/status", config, config.getChatPoolId(),
                requestTime, ScalarRecord.class, listener, errorListener);
    }

    public static void cancel(Context context, HelpConfig config) {
        HangoutStatusRequest.send(context, "/chat/cancel", config, config.getChatPoolId(), -1L,
                null, null, null);
    }
}

package com.android.cts.gms.googlehelp.requests;

import android.content.Context;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.volley.w;
import com.android.volley.x;
import com.google.ae.data.StatusMessage;

/**
 * Asks the help server for the queue status of the config's video call request, or cancels it.
 */
public final class VideoRequestScheduler {
    private VideoRequestScheduler() {
    }

    public static void requestStatus(Context context, HelpConfig config, long requestTime,
            x listener, w errorListener) {
        sendStatusRequest(context, config, requestTime, listener, errorListener);
    }

    public static void sendStatusRequest(Context context, HelpConfig config, long requestTime,
            x listener, w errorListener) {
        HangoutStatusRequest.send(context, "/video_call/status", config, config.getVideoCallPoolId(),
                requestTime, StatusMessage.class, listener, errorListener);
    }

    public static void cancel(Context context, HelpConfig config) {
        HangoutStatusRequest.send(context, "/video_call/cancel", config, config.getVideoCallPoolId(), -1L,
                null, null, null);
    }
}

package com.google.android.location.places;

import android.content.Context;

import com.android.cts.gms.playlog.PlayLogger;
import com.google.analytics.proto.common.ResourceInfo;
import com.google.protobuf.nano.MessageNano;

/**
 * Logs a places request (the add-place and in-bounds calls' log events) to the program's play log
 * under the places log source. Used by the places binder.
 */
public final class PlaylogService {
    /** The places log source (chosen: no file gives it). */
    static final int LOG_SOURCE = 38;

    private PlaylogService() {
    }

    public static void logEvent(Context context, ResourceInfo event) {
        PlayLogger logger = new PlayLogger(context, LOG_SOURCE);
        logger.logEvent(null, MessageNano.toByteArray(event));
        logger.stop();
    }
}

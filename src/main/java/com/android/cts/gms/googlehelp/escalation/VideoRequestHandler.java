/*
 * Video-call counterpart of ChatRequestHandler, providing the storage and scheduling hooks that
 * RequestHandler's callbacks use. State lives in the status store under video-call keys that
 * ConfigKeys derives from the help config. When no store is set, reads default to -1 or 0.
 * Responses must be StatusMessage instances, and RequestHandler compares their count with the
 * stored queue position. Retries are sent through VideoRequestScheduler.
 */
package com.android.cts.gms.googlehelp.escalation;

import android.content.Context;

import com.android.cts.gms.googlehelp.common.ConfigKeys;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusHelper;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.requests.VideoRequestScheduler;
import com.android.prefs.EditCommitter;
import com.google.protobuf.nano.k;
import com.google.ae.data.StatusMessage;

/**
 * Handles video requests and their server responses.
 */
public final class VideoRequestHandler extends RequestHandler {
    public VideoRequestHandler(Context context, HelpConfig config,
            RequestCallbacks callbacks, RequestStatusStore store) {
        super(context, config, store, callbacks);
    }

    @Override
    int getResponseStatus(k responseProto) {
        // Any other response type throws, so only video-call status responses may reach this
        // handler.
        if (responseProto instanceof StatusMessage) {
            return ((StatusMessage) responseProto).count;
        } else {
            throw new IllegalArgumentException("Expected a VideoCallRequestStatus object.");
        }
    }

    @Override
    int getQueuePosition(HelpConfig config) {
        // -1 means the position is unknown; RequestHandler then treats any response as progress
        // and notifies its callbacks.
        return (store != null) ? store.getInt(ConfigKeys.videoCallQueuePositionKey(config), -1) : -1;
    }

    @Override
    int getRetryCount(HelpConfig config) {
        // A missing store or a negative stored value yields 0, so the backoff's max(1, count)
        // starts at step 1.
        int count = Math.max(0,
                (store == null) ? 0 : store.getInt(ConfigKeys.videoCallRetryCountKey(config), 0));
        return count;
    }

    @Override
    void storeRetryCount(HelpConfig config, int count) {
        // Without a store the count is dropped, so getRetryCount keeps returning 0 and each delay
        // stays at one step.
        if (store != null) {
            EditCommitter.commit(store.edit().putInt(ConfigKeys.videoCallRetryCountKey(config), count).editor);
        }
    }

    @Override
    long getLastRequestTime(HelpConfig config) {
        // -1 means no video-call request time is recorded; hasPendingVideoCall reads the same key
        // and counts only values above -1 as pending.
        return (store != null) ? store.getLong(ConfigKeys.videoCallRequestTimeKey(config), -1L) : -1L;
    }

    @Override
    void applyResponse(HelpConfig config, k responseProto) {
        // Without a store the response is ignored, including its type check, so a wrong type
        // throws only when a store is present.
        if (store != null) {
            if (responseProto instanceof StatusMessage) {
                RequestStatusHelper.saveVideoCallRequestStatus(config, store, (StatusMessage) responseProto);
            } else {
                throw new IllegalArgumentException("Expected a VideoCallRequestStatus object.");
            }
        }
    }

    @Override
    void scheduleRetry(HelpConfig config, long timeIn) {
        // Runs from RetryRunnable once the backoff elapses; this handler is passed as both
        // listener arguments of the next status request.
        VideoRequestScheduler.sendStatusRequest(context, config, timeIn, this, this);
    }
}

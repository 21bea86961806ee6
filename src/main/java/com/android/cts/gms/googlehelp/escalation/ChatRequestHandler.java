/*
 * Supplies the chat-specific storage and scheduling hooks that RequestHandler's response and error
 * callbacks rely on. Queue position, retry count and last request time are read from the status
 * store under keys that ConfigKeys derives from the help config. When no store is set, these reads
 * return -1 or 0. Responses must be ScalarRecord instances, and RequestHandler compares their
 * count with the stored queue position. Retries go back through ChatRequestScheduler.
 */
package com.android.cts.gms.googlehelp.escalation;

import android.content.Context;

import com.android.cts.gms.googlehelp.common.ConfigKeys;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusHelper;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.requests.ChatRequestScheduler;
import com.android.prefs.EditCommitter;
import com.google.protobuf.nano.k;
import com.google.ae.data.ScalarRecord;

/**
 * Handles responses received from chat requests.
 */
public final class ChatRequestHandler extends RequestHandler {
    public ChatRequestHandler(Context context, HelpConfig config,
            RequestCallbacks callbacks, RequestStatusStore store) {
        super(context, config, store, callbacks);
    }

    @Override
    int getResponseStatus(k responseProto) {
        // Any other response type throws, so only chat status responses may be routed to this
        // handler.
        if (responseProto instanceof ScalarRecord) {
            return ((ScalarRecord) responseProto).count;
        } else {
            throw new IllegalArgumentException("Expected a ChatRequestStatus object.");
        }
    }

    @Override
    int getQueuePosition(HelpConfig config) {
        // -1 means the position is unknown; RequestHandler then treats any response as progress
        // and notifies its callbacks.
        return (store != null) ? store.getInt(ConfigKeys.chatQueuePositionKey(config), -1) : -1;
    }

    @Override
    int getRetryCount(HelpConfig config) {
        // A missing store or a negative stored value yields 0, so the backoff's max(1, count)
        // starts at step 1.
        int count = Math.max(0,
                (store == null) ? 0 : store.getInt(ConfigKeys.chatRetryCountKey(config), 0));
        return count;
    }

    @Override
    void storeRetryCount(HelpConfig config, int count) {
        if (store != null) {
            // Without a store the new count is dropped, so getRetryCount keeps returning 0 and
            // each backoff delay stays at one step.
            EditCommitter.commit(store.edit().putInt(ConfigKeys.chatRetryCountKey(config), count).editor);
        }
    }

    @Override
    long getLastRequestTime(HelpConfig config) {
        // -1 means no chat request time is recorded; EscalationController.hasPendingChat reads the
        // same key and counts only values above -1 as pending.
        return (store != null) ? store.getLong(ConfigKeys.chatRequestTimeKey(config), -1L) : -1L;
    }

    @Override
    void applyResponse(HelpConfig config, k responseProto) {
        if (responseProto instanceof ScalarRecord) {
            // Unlike VideoRequestHandler.applyResponse, there is no null check on the store here.
            RequestStatusHelper.saveChatRequestStatus(config, store, (ScalarRecord) responseProto);
        } else {
            throw new IllegalArgumentException("Expected a ChatRequestStatus object.");
        }
    }

    @Override
    void scheduleRetry(HelpConfig config, long timeToRetryAt) {
        // Runs from RetryRunnable once the backoff delay elapses; this handler is passed as both
        // listener arguments of the next status request.
        ChatRequestScheduler.sendStatusRequest(context, config, timeToRetryAt, this, this);
    }
}

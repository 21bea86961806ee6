/*
 * Chat flavour of the hangout status-update service: it supplies the chat action string,
 * notification ids, icon and text resources, and reads and writes queue state in sessionState
 * under chat-keyed ConfigKeys entries. When the help config is ready it builds a
 * ChatRequestHandler and asks ChatRequestScheduler for status; queue updates come back through
 * onQueueUpdate and are stored only when they pass the ordering check there. The static helpers
 * let other code start, stop and build intents for this service by passing its START action to
 * base-class helpers, so that string has to stay equal to what getServiceAction returns.
 */
package com.android.cts.gms.googlehelp.service;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.googlehelp.common.ConfigKeys;
import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.common.RequestStatusHelper;
import com.android.cts.gms.googlehelp.common.RequestStatusStore;
import com.android.cts.gms.googlehelp.escalation.ChatRequestHandler;
import com.android.cts.gms.googlehelp.requests.ChatRequestScheduler;
import com.android.prefs.EditCommitter;
import com.google.ae.data.ScalarRecord;

public class ChatStatusUpdateService extends HangoutStatusUpdateService {

    /**
     * Every static entry point passes the same START action that getServiceAction returns, so
     * changing one string without the others makes them disagree.
     */
    public static void start(Context context, HelpConfig helpConfig) {
        startWithConfig(context, helpConfig,
                "com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START");
    }

    public static void start(Context context) {
        startNotifyIfUpdating(context,
                "com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START");
    }

    public static void stop(Context context) {
        cancelHangoutRequest(context,
                "com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START");
    }

    public static Intent createStatusIntent(long pendingRequestsAhead, int queueVersion,
            String estimatedResponseTime) {
        return createStatusUpdateIntent(
                "com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START",
                pendingRequestsAhead, queueVersion, estimatedResponseTime);
    }

    public static Intent getAppLabel() {
        return createSupportUnavailableIntent(
                "com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START");
    }

    /**
     * The conversation id falls back to an empty string when none is stored, and EXTRA_START_TICK
     * uses System.nanoTime, a monotonic value that only means something when compared with other
     * nanoTime readings.
     */
    public static Intent createChatIntent(Context context, HelpConfig helpConfig,
            RequestStatusStore statusStorage) {
        return createOpenHangoutIntent(context, helpConfig)
                .putExtra("EXTRA_IS_VIDEO", false)
                .putExtra("EXTRA_CHAT_CONVERSATION_ID",
                        getConversationId(helpConfig, statusStorage))
                .putExtra("EXTRA_START_TICK", System.nanoTime());
    }

    private static String getConversationId(HelpConfig helpConfig,
                                            RequestStatusStore statusStorage) {
        return statusStorage.getString(ConfigKeys.chatConversationIdKey(helpConfig), "");
    }

    // Overrides which need variations based on hangout type //

    @Override final String getServiceAction() {
        return "com.android.cts.gms.googlehelp.service.ChatStatusUpdateService.START";
    }

    /**
     * These ids and the request code below differ from the ones VideoCallStatusUpdateService
     * returns (237, 723, 10001).
     */
    @Override
    public final int getUnavailableNotificationId() {
        return 2014;
    }

    // HangoutStatusUpdateService's method implementations //

    @Override
    final int getForegroundNotificationId() {
        return 4102;
    }

    @Override
    final int getRequestCode() {
        return 10101;
    }

    @Override
    final int getSmallIconResId() {
        return DrawableResources.quantum_ic_chat_white_24;
    }

    @Override
    final int getTitleResId() {
        return StringResources.gh_hangout_status_update_title;
    }

    @Override
    final int getUnavailableTextResId() {
        return StringResources.gh_hangout_status_update_unavailable_text;
    }

    @Override
    final void onHelpConfigReady(HelpConfig helpConfig) {
        // The last stored queue version is passed as the starting point, or -1 when there is no
        // session state or nothing is stored yet.
        long lastRequestTime = (sessionState != null) ?
                sessionState.getLong(ConfigKeys.chatQueueVersionKey(helpConfig), -1L) : -1;
        // The handler is kept in sessionListener and given to the scheduler twice, once for each
        // listener parameter.
        sessionListener = new ChatRequestHandler(this, helpConfig, this, sessionState);
        ChatRequestScheduler.requestStatus(this, helpConfig, lastRequestTime,
                sessionListener, sessionListener);
    }

    @Override
    final String getPoolId(HelpConfig helpConfig) {
        return helpConfig.getChatPoolId();
    }

    @Override
    final int getQueueLength(HelpConfig helpConfig) {
        return (sessionState != null) ?
                sessionState.getInt(ConfigKeys.chatQueueLengthKey(helpConfig), -1) : -1;
    }

    @Override
    final long getQueueVersion(HelpConfig helpConfig) {
        return (sessionState != null) ?
                sessionState.getLong(ConfigKeys.chatQueueVersionKey(helpConfig), -1L) : -1;
    }

    /**
     * Status is saved only when session state exists, the queue version is below the stored queue
     * length (or no length is stored), and the pending count exceeds the stored value; when no
     * value is stored yet the status is saved.
     */
    @Override
    final void onQueueUpdate(long numRequestsPending, int queueVersion, String estWaitSeconds,
            HelpConfig helpConfig) {
        // Example: stored length 5 and stored version 3; an update with queueVersion 4 and 7
        // pending passes both checks and is saved, while one with queueVersion 5 fails the length
        // check and is dropped.
        int queueLength = getQueueLength(helpConfig);
        if (sessionState != null && (queueLength < 0 || queueVersion < queueLength)
                && numRequestsPending > getQueueVersion(helpConfig)) {
            ScalarRecord status = new ScalarRecord();
            status.timestamp = numRequestsPending;
            status.count = queueVersion;
            status.text = estWaitSeconds;
            RequestStatusHelper.saveChatStatus(helpConfig, sessionState, status);
        }
    }

    @Override final void releaseResources(HelpConfig helpConfig) {
        if (sessionState != null) {
            RequestStatusHelper.clearChatState(helpConfig, sessionState);
        }
    }

    @Override
    final String getAction() {
        return "com.android.cts.gms.googlehelp.HelpFragment.CHAT_STATUS_UPDATE";
    }

    @Override
    final Intent createHangoutIntent(HelpConfig helpConfig) {
        // Unlike createNotificationIntent, this broadcast intent carries only the conversation id,
        // read from sessionState.
        return new Intent("com.android.cts.gms.googlehelp.HelpFragment.CHAT_READY").putExtra(
                "EXTRA_CHAT_CONVERSATION_ID", getConversationId(helpConfig, sessionState));
    }

    @Override
    final void cancelPendingRequest(HelpConfig helpConfig) {
        ChatRequestScheduler.cancel(this, helpConfig);
    }

    @Override
    final Intent createNotificationIntent(HelpConfig helpConfig) {
        return ChatStatusUpdateService.createChatIntent(this, helpConfig, sessionState);
    }

    @Override
    protected final void sendSupportUnavailable() {
        // Before any notification is shown the base handling runs; once one has been shown, a
        // local broadcast flagged EXTRA_IS_HANGOUT_ENDED is sent instead.
        if (!notificationShown) {
            super.sendSupportUnavailable();
        } else {
            sendLocalBroadcast(createBaseIntent().putExtra("EXTRA_IS_HANGOUT_ENDED", true));
        }
    }

    @Override public final void onRetryScheduled() {
        // Records that the hangout was opened before deferring to the base retry handling, but
        // only when a notification is up and session state exists.
        if (notificationShown && sessionState != null) {
            EditCommitter.apply(sessionState.edit().putBoolean("hangout_was_opened", true).editor);
        }
        super.onRetryScheduled();
    }
}

package com.android.cts.gms.googlehelp.common;

import android.content.Context;
import android.os.Bundle;

import com.android.prefs.EditCommitter;
import com.google.ae.data.ScalarRecord;
import com.google.ae.data.StatusMessage;

/**
 * Saves and clears the queue state of chat and video call requests in the request status store.
 * A status carries the queue position (count), the hangout id (text: the chat conversation id or
 * the video call URL) and its version (timestamp).
 */
public final class RequestStatusHelper {
    private RequestStatusHelper() {
    }

    /**
     * Same as saveChatRequestStatus. The status's count, text and timestamp become the queue
     * position, conversation id and version.
     */
    public static void saveChatStatus(HelpConfig config, RequestStatusStore store,
            ScalarRecord status) {
        saveChatRequestStatus(config, store, status);
    }

    public static void saveChatRequestStatus(HelpConfig config, RequestStatusStore store,
            ScalarRecord status) {
        // A null store skips the save without error.
        if (store != null) {
            // All four values go into one edit, which is committed once, so position, version and
            // conversation id come from the same status.
            EditCommitter.commit(store.edit()
                    .putInt(ConfigKeys.chatQueuePositionKey(config), status.count)
                    .putInt(ConfigKeys.chatQueueLengthKey(config), status.count)
                    .putLong(ConfigKeys.chatQueueVersionKey(config), status.timestamp)
                    .putString(ConfigKeys.chatConversationIdKey(config), status.text).editor);
        }
    }

    public static void saveVideoCallStatus(HelpConfig config, RequestStatusStore store,
            StatusMessage status) {
        saveVideoCallRequestStatus(config, store, status);
    }

    public static void saveVideoCallRequestStatus(HelpConfig config, RequestStatusStore store,
            StatusMessage status) {
        // Here store must not be null, unlike the chat save.
        EditCommitter.commit(store.edit()
                .putInt(ConfigKeys.videoCallQueuePositionKey(config), status.count)
                .putInt(ConfigKeys.videoCallQueueLengthKey(config), status.count)
                .putLong(ConfigKeys.videoCallQueueVersionKey(config), status.timestamp)
                .putString(ConfigKeys.videoCallUrlKey(config), status.text).editor);
    }

    /** Forgets the request and its queue state once the status service ends. */
    public static void clearChatState(HelpConfig config, RequestStatusStore store) {
        // hangout_was_opened is a plain key shared by chat and video call, so clearing either
        // request also clears it for the other.
        EditCommitter.commit(store.edit()
                .remove(ConfigKeys.chatRequestTimeKey(config))
                .remove(ConfigKeys.chatQueuePositionKey(config))
                .remove(ConfigKeys.chatQueueLengthKey(config))
                .remove(ConfigKeys.chatQueueVersionKey(config))
                .remove(ConfigKeys.chatRetryCountKey(config))
                .remove(ConfigKeys.chatConversationIdKey(config))
                .remove("hangout_was_opened").editor);
    }

    public static void clearVideoCallState(HelpConfig config, RequestStatusStore store) {
        EditCommitter.commit(store.edit()
                .remove(ConfigKeys.videoCallRequestTimeKey(config))
                .remove(ConfigKeys.videoCallQueuePositionKey(config))
                .remove(ConfigKeys.videoCallQueueLengthKey(config))
                .remove(ConfigKeys.videoCallQueueVersionKey(config))
                .remove(ConfigKeys.videoCallRetryCountKey(config))
                .remove(ConfigKeys.videoCallUrlKey(config))
                .remove("hangout_was_opened").editor);
    }

    /**
     * The queue state of the config's ongoing chat and video call requests as the store holds it:
     * for each request whose status was saved, its queue position and its hangout id (conversation id or
     * call URL). An empty bundle when no request is waiting.
     */
    public static Bundle build(Context context, HelpConfig config, RequestStatusStore store) {
        Bundle status = new Bundle();
        // Everything hinges on the queue position key. A request whose other state is stored but
        // whose position is not adds nothing to the bundle.
        if (store.hasPref(ConfigKeys.chatQueuePositionKey(config))) {
            // -1 is the fallback getInt returns when no value can be read.
            status.putInt("chat_queue_position",
                    store.getInt(ConfigKeys.chatQueuePositionKey(config), -1));
            status.putString("chat_conversation_id",
                    store.getString(ConfigKeys.chatConversationIdKey(config), null));
        }
        if (store.hasPref(ConfigKeys.videoCallQueuePositionKey(config))) {
            status.putInt("video_call_queue_position",
                    store.getInt(ConfigKeys.videoCallQueuePositionKey(config), -1));
            status.putString("video_call_url",
                    store.getString(ConfigKeys.videoCallUrlKey(config), null));
        }
        return status;
    }
}

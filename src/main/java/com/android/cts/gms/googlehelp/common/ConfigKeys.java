package com.android.cts.gms.googlehelp.common;

/**
 * Names of the request status entries of a help config's chat and video call requests; each is
 * kept per account.
 */
public final class ConfigKeys {
    private ConfigKeys() {
    }

    private static String key(String name, HelpConfig config) {
        // Without an account the bare name is used, so every request made without one shares a
        // single entry. With an account, the key is the name, a colon, then the account name.
        // Renaming a key leaves entries stored under the old one unread.
        return config.account == null ? name : name + ":" + config.account.name;
    }

    public static String chatConversationIdKey(HelpConfig config) {
        return key("chat_conversation_id", config);
    }

    public static String chatQueueLengthKey(HelpConfig config) {
        return key("chat_queue_length", config);
    }

    public static String chatQueuePositionKey(HelpConfig config) {
        return key("chat_queue_position", config);
    }

    public static String chatQueueVersionKey(HelpConfig config) {
        return key("chat_queue_version", config);
    }

    public static String chatRequestTimeKey(HelpConfig config) {
        return key("chat_request_time", config);
    }

    public static String chatRetryCountKey(HelpConfig config) {
        return key("chat_retry_count", config);
    }

    public static String videoCallQueueLengthKey(HelpConfig config) {
        return key("video_call_queue_length", config);
    }

    public static String videoCallQueuePositionKey(HelpConfig config) {
        return key("video_call_queue_position", config);
    }

    public static String videoCallQueueVersionKey(HelpConfig config) {
        return key("video_call_queue_version", config);
    }

    public static String videoCallRequestTimeKey(HelpConfig config) {
        return key("video_call_request_time", config);
    }

    public static String videoCallRetryCountKey(HelpConfig config) {
        return key("video_call_retry_count", config);
    }

    public static String videoCallUrlKey(HelpConfig config) {
        return key("video_call_url", config);
    }
}

package com.android.cts.gms.gcm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages held back per package and user until they can be delivered.
 */
final class PendingMessageStore {
    private final Map<String, List> pending = new HashMap<String, List>();

    synchronized List takePending(String packageName, int userId) {
        // Taking removes the entry, so each list is handed out only once. The key is
        // "user:package", for example "0:p".
        List messages = this.pending.remove(userId + ":" + packageName);
        // Never returns null; an empty list means nothing was waiting.
        return messages == null ? new ArrayList() : messages;
    }

    synchronized List takeAllPending() {
        List all = new ArrayList();
        for (List messages : this.pending.values()) {
            all.addAll(messages);
        }
        this.pending.clear();
        return all;
    }
}

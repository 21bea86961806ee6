package com.google.android.location.copresence.state;

import com.android.cts.gms.location.copresence.internal.PublishOperation;

import java.util.HashMap;

/**
 * The messages that this device publishes, by publish id: added on each stored publish and
 * dropped on its unpublish (CopresenceStateManager).
 */
public final class MessageCache {
    private static MessageCache instance;
    private final HashMap<String, PublishOperation> published = new HashMap<String, PublishOperation>();

    /**
     * Created on first use; synchronized so every caller gets the same instance.
     */
    public static synchronized MessageCache getInstance() {
        if (instance == null) {
            instance = new MessageCache();
        }
        return instance;
    }

    public synchronized void onPublish(PublishOperation operation) {
        // A second publish with the same id replaces the first.
        this.published.put(operation.publishId, operation);
    }

    public synchronized void onUnpublish(String publishId) {
        // An id that is not held is ignored.
        this.published.remove(publishId);
    }
}

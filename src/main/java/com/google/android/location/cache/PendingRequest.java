package com.google.android.location.cache;

/**
 * A read request waiting for its shard to be loaded by a {@link ShardLoader}.
 */
final class PendingRequest {
    /**
     * The timestamp is used when the value is taken from the loaded entry.
     */
    final Object key;
    final LoadCallback callback;
    final long timestamp;

    public PendingRequest(Object key, LoadCallback callback, long timestamp) {
        this.key = key;
        this.callback = callback;
        this.timestamp = timestamp;
    }
}

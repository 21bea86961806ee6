/*
 * Carries one cache hit to the executor, so the executor thread calls onResult with the value
 * captured when the runnable was built, not the caller's thread; run never calls onMiss.
 */
package com.google.android.location.cache;

/**
 * Helper class to dispatch callback on the executor thread.
 */
final class CallbackRunnable implements Runnable {

    final ShardedFileCache cache;
    final LoadCallback callback;
    final Object key;
    final Object value;

    CallbackRunnable(ShardedFileCache cache, LoadCallback loadCallback, Object key,
                     Object value) {
        this.cache = cache;
        this.callback = loadCallback;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        callback.onResult(value);
    }
}

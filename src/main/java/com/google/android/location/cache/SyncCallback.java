/*
 * Turns the asynchronous load path into a blocking get. Either outcome stores its result, null for
 * a miss, in the shared reference before releasing the latch, so the waiting caller reads the
 * value only after it is set.
 */
package com.google.android.location.cache;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Callback for use with synchronous gets.
 */
final class SyncCallback implements LoadCallback {

    final ShardedFileCache cache;
    final AtomicReference result;
    final CountDownLatch latch;

    SyncCallback(ShardedFileCache cache, AtomicReference result, CountDownLatch latch) {
        this.cache = cache;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void onResult(Object value) {
        result.set(value);
        latch.countDown();
    }

    @Override
    public final void onMiss() {
        result.set(null);
        latch.countDown();
    }
}

package com.android.cts.gms.gcm.http;

/**
 * Per-key block state. expiresAt is compared with SystemClock.elapsedRealtime(), so it uses that
 * clock.
 */
final class BlockEntry {
    final HttpBlockTracker owner;
    int failureCount;
    int maxFailures;
    long expiresAt;
    int statusCode;

    BlockEntry(HttpBlockTracker owner) {
        this.owner = owner;
    }
}

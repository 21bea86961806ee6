package com.android.cts.gms.gcm.http;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

/**
 * Hosts the GoogleHttp binder: it tells callers whether a URL is blocked now (by the moratorium
 * that a GCM control message sets, or by the failures reported for its host and path), and takes
 * the status of each fetch.
 */
public class GoogleHttpService extends Service {
    /** Consecutive server errors on one host and path before it is blocked. */
    static final int MAX_FAILURES = 3;

    @Override
    public IBinder onBind(Intent intent) {
        return new GoogleHttpBinder(this);
    }

    static Bundle getStatusBundle(GoogleHttpService service, String url) {
        Bundle bundle = new Bundle();
        bundle.putInt("block_status", HttpBlockTracker.getInstance().getBlockStatus(url));
        return bundle;
    }

    /**
     * A server error (5xx) counts one more failure for the URL's host and path, and the last of
     * MAX_FAILURES blocks it for the tracker's block duration; any other status clears the count.
     */
    static void reportStatus(GoogleHttpService service, String url, int status) {
        HttpBlockTracker tracker = HttpBlockTracker.getInstance();
        String key = HttpBlockTracker.getBlockKey(url);
        // A URL with no block key is neither counted nor cleared.
        if (key == null) {
            return;
        }
        // Reports can come in concurrently; the lock keeps read, increment and put together, so no
        // count is lost.
        synchronized (tracker.blockedEntries) {
            // Only 500 to 599 count. A 200 or 404 removes the entry, its count included.
            if (status < 500 || status > 599) {
                tracker.blockedEntries.remove(key);
                return;
            }
            BlockEntry entry = (BlockEntry) tracker.blockedEntries.get(key);
            if (entry == null) {
                entry = new BlockEntry(tracker);
                entry.maxFailures = MAX_FAILURES;
                tracker.blockedEntries.put(key, entry);
            }
            entry.statusCode = status;
            entry.failureCount++;
            // The third 5xx in a row sets expiresAt and resets the count, so three more are needed
            // to extend the block.
            if (entry.failureCount >= entry.maxFailures) {
                // A negative block duration counts as 0, so expiry is never before now.
                entry.expiresAt = SystemClock.elapsedRealtime() + Math.max(tracker.blockDuration, 0L);
                entry.failureCount = 0;
            }
        }
    }
}

package com.android.cts.gms.gcm.http;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide tracker. It holds one global time-limited block, which can be limited to a URL
 * prefix, and per-host/path entries.
 */
public final class HttpBlockTracker {
    private static HttpBlockTracker instance;
    volatile boolean blockingEnabled;
    public volatile long blockDuration;
    public volatile long blockedUntil;
    public volatile String blockedPrefix;
    ConcurrentHashMap blockedEntries;

    private HttpBlockTracker() {
        // No configured duration: the moratorium's own mds extra sets it.
        this.blockDuration = -1L;
        this.blockedUntil = 0L;
        this.blockedPrefix = null;
        this.blockedEntries = new ConcurrentHashMap();
    }

    /**
     * The instance is created lazily under the class lock, so concurrent first calls share one
     * instance.
     */
    public static synchronized HttpBlockTracker getInstance() {
        if ( instance == null ) {
            instance = new HttpBlockTracker();
        }

        return instance;
    }

    // 1 = blocked by the global block, 2 = blocked by the entry for this host/path, 0 = not blocked
    public final int getBlockStatus(String url) {
        int status;
        // The global block is checked first and applies even when blockingEnabled is false.
        if ( isBlocked(url) ) {
            status = 1;
        } else if ( !this.blockingEnabled ) {
            status = 0;
        } else {
            String key = getBlockKey(url);
            if (key == null) {
                status = 0;
            } else {
                synchronized (this.blockedEntries) {
                    BlockEntry blockEntry = (BlockEntry) this.blockedEntries.get(key);

                    // An entry blocks only while expiresAt is strictly later than now. Expired
                    // entries are not removed here.
                    boolean blocked = blockEntry != null && blockEntry.expiresAt > SystemClock.elapsedRealtime();
                    if ( blocked ) {
                        Log.i("GCM.HTTP", "Last HTTP status code for blocked entry: " + blockEntry.statusCode);
                        status = 2;
                    } else {
                        status = 0;
                    }
                }
            }
        }
        return status;
    }

    private synchronized boolean isBlocked(String url) {
        boolean blocked = false;

        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes. Because it
        // is positive, blockedUntil 0 means no global block.
        if ( SystemClock.elapsedRealtime() < this.blockedUntil ) {
            // A null prefix or a null url makes the global block cover the request.
            blocked = this.blockedPrefix == null || url == null || url.startsWith(this.blockedPrefix);
        }

        return blocked;
    }

    // The key is the host followed by at most the first two path segments.
    static String getBlockKey(String url) {
        String blockKey = null;
        if (url != null) {
            try {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                if ( host == null ) {
                    blockKey = null;
                } else {
                    StringBuilder blockBuilder = new StringBuilder(host);

                    List pathSegments = uri.getPathSegments();
                    for ( int i = 0; i < Math.min(pathSegments.size(), 2); ++i ) {
                        String segment = (String) pathSegments.get(i);

                        blockBuilder.append("/").append(segment);
                    }

                    blockKey = blockBuilder.toString();
                }
            } catch (Exception e) {
                Log.w("GCM.HTTP", "Error parsing url: " + url, e);
            }
        }

        return blockKey;
    }
}

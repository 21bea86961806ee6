// Stand-in for the download library's DownloadScheduler: keeps failure count and retry times in shared preferences and computes the next attempt with exponential backoff.
package com.android.download;

import android.content.SharedPreferences;

public class DownloadScheduler {
    private static final String FAILURES = "failures";
    private static final String LAST_FAILURE = "last_failure";
    private static final String RETRY_TIME = "retry_time";
    private static final String NEXT_ATTEMPT = "next_attempt";
    private final SharedPreferences prefs;

    public DownloadScheduler(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Counts a failed attempt now. */
    public void recordFailure() {
        prefs.edit().putInt(FAILURES, prefs.getInt(FAILURES, 0) + 1)
                .putLong(LAST_FAILURE, System.currentTimeMillis()).apply();
    }

    /** Forgets the failures of the current attempt. */
    public void clearAttempt() {
        prefs.edit().remove(FAILURES).remove(LAST_FAILURE).apply();
    }

    /** Forgets all state. */
    public void reset() {
        prefs.edit().clear().apply();
    }

    /** Sets the earliest time the server allows a retry (0 for none). */
    public void setRetryTime(long time) {
        prefs.edit().putLong(RETRY_TIME, time).apply();
    }

    public void setNextAttemptTime(long time) {
        prefs.edit().putLong(NEXT_ATTEMPT, time).apply();
    }

    /** Earliest time of the next attempt: after the backoff from the last failure, the server's retry time and any set attempt time. */
    public long getNextRetryTime(RetryPolicy policy) {
        long next = Math.max(prefs.getLong(RETRY_TIME, 0L), prefs.getLong(NEXT_ATTEMPT, 0L));
        int failures = prefs.getInt(FAILURES, 0);
        if (failures > 0) {
            long backoff = policy.minRetryMillis;
            for (int i = 1; i < failures && backoff < policy.maxRetryMillis; i++) {
                backoff *= 2;
            }
            backoff = Math.min(backoff, policy.maxRetryMillis);
            next = Math.max(next, prefs.getLong(LAST_FAILURE, 0L) + backoff);
        }
        return next;
    }
}

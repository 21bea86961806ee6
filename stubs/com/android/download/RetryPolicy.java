// Stand-in for the download library's RetryPolicy: the shortest and longest wait between failed download attempts.
package com.android.download;

public class RetryPolicy {
    public long minRetryMillis = 30000L;
    public long maxRetryMillis = 24L * 60 * 60 * 1000;
}

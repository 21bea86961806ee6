// Stand-in for the analytics timing library's AnalyticsTimerSession: one timed run, started at creation.
package com.google.android.apps.common.analytics.timing;

import android.os.SystemClock;

public class AnalyticsTimerSession {
    final long startMillis = SystemClock.elapsedRealtime();

    public long getElapsedMillis() {
        return SystemClock.elapsedRealtime() - startMillis;
    }
}

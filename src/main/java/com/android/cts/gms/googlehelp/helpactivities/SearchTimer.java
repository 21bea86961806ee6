package com.android.cts.gms.googlehelp.helpactivities;

import android.os.SystemClock;

/** Times a help search from its request to its results shown. */
public final class SearchTimer {
    private long startMillis;

    public void start() {
        // Elapsed realtime keeps counting through sleep and ignores wall-clock changes.
        startMillis = SystemClock.elapsedRealtime();
    }

    public long elapsedMillis() {
        // Without start() the count runs from boot.
        return SystemClock.elapsedRealtime() - startMillis;
    }
}

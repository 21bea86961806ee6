/*
 * Logs milliseconds elapsed since the last markStart, tagged NearbySharing, only when verbose
 * logging is enabled.
 */
package com.android.cts.gms.nearby.sharing;

import android.os.SystemClock;
import android.util.Log;

final class TimingLog {
    private static long startTime = -1;

    static void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    static void logElapsed(String message) {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        if (Log.isLoggable("NearbySharing", Log.VERBOSE)) {
            // Width five pads the count: 250 prints as "[  250ms] ".
            Log.v("NearbySharing", String.format("[%5sms] " + message, elapsed));
        }
    }
}

/*
 * Production Clock: System.currentTimeMillis for wall time and SystemClock's elapsed realtime
 * since boot.
 */
package com.android.cts.gms.blescanner.compat;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

/**
 * Default Clock implementation using SystemClock.
 */
public final class SystemClock2 implements Clock {
    @Override
    public long wallClockMillis() {
        return System.currentTimeMillis();
    }

    /**
     * SystemClock.elapsedRealtimeNanos exists from API level 17, the level this annotation names.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public long elapsedRealtimeNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}

/*
 * Holds the serial lookup scan's deadline and the callback that scan is registered with.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import android.annotation.TargetApi;
import android.os.Build;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanDispatcher;
import com.android.cts.gms.blescanner.compat.Clock;

import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
final class SerialScanTimer {
    static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);
    private final Clock clock;
    /**
     * Zero means the serial scan is not running; otherwise this is the deadline in
     * elapsed-realtime milliseconds.
     */
    long expiryMillis = 0;
    final ScanCallback2 listener;
    long timeoutMillis = DEFAULT_TIMEOUT_MS;

    SerialScanTimer(Clock clock, ScanResultListener scanResultListener) {
        this.clock = clock;
        this.listener = new SingleResultAdapter(this, scanResultListener);
    }

    /**
     * Marks the timer idle, then stops the dispatcher's scan for this timer's listener, so the
     * next unknown address starts a new scan.
     */
    public final void register(ScanDispatcher dispatcher) {
        this.expiryMillis = 0;
        dispatcher.stopScan(this.listener);
    }

    final long nowMillis() {
        return TimeUnit.NANOSECONDS.toMillis(this.clock.elapsedRealtimeNanos());
    }
}

/*
 * Bundles an event with its AppLogger and the wall-clock time at which it was queued, as a
 * LOG_EVENT message's payload.
 */
package com.android.cts.gms.wearable.logging;

import com.google.metrics.proto.v;

final class LogEvent2 {
    final AppLogger logger;
    final v event;
    final long timestampMillis;

    public LogEvent2(AppLogger appLogger, v event, long timestampMillis) {
        this.logger = appLogger;
        this.event = event;
        this.timestampMillis = timestampMillis;
    }
}

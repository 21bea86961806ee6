/*
 * Pairs one event message with its optional custom parameter strings for a single logged report.
 */
package com.android.cts.gms.herrevad.clearcut;

import com.google.metrics.proto.ba;

final class ClearcutEvent {
    public ba event;
    public String[] customParams;

    public ClearcutEvent(ba report, String[] strArr) {
        this.event = report;
        this.customParams = strArr;
    }
}

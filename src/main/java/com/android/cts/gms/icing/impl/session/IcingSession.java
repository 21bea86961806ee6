package com.android.cts.gms.icing.impl.session;

import android.os.SystemClock;

import com.google.metrics.proto.ReportMetrics;

/**
 * Times one query, whole and its index part, and builds the query's metrics report from it.
 */
public final class IcingSession {

    private final int sequence;
    private final int flags;
    private long start;
    private long indexStart;
    private long indexEnd;

    public IcingSession(int sequence, int flags) {
        this.sequence = sequence;
        this.flags = flags;
    }

    public void markStart() {
        start = SystemClock.elapsedRealtime();
    }

    public void markIndexStart() {
        indexStart = SystemClock.elapsedRealtime();
    }

    public void markIndexEnd() {
        indexEnd = SystemClock.elapsedRealtime();
    }

    /**
     * The report of the query: its flags, the results asked for, found and scored, the time the
     * index took and the whole query's time up to now (elapsed milliseconds).
     */
    public ReportMetrics buildReport(String query, int requested, int resultCount, int scoredCount, Object extra, long now) {
        ReportMetrics report = new ReportMetrics();
        report.mode = flags;
        report.state = requested;
        report.resultCode = resultCount;
        report.statusCode = scoredCount;
        // Zero if neither index mark was set; negative if only markIndexStart was called, since
        // indexEnd stays 0. The cast keeps the low 32 bits, so spans over Integer.MAX_VALUE ms
        // (about 24.8 days) wrap.
        report.phase = (int) (indexEnd - indexStart);
        // Measured from markStart to this call. Without markStart, start is 0 and this is the
        // whole time since boot.
        report.attemptCount = (int) (SystemClock.elapsedRealtime() - start);
        report.sequence = sequence;
        // A null extra, or any other kind of extra, leaves report.extra unset.
        if (extra instanceof com.google.metrics.proto.Flags) {
            report.extra = (com.google.metrics.proto.Flags) extra;
        }
        return report;
    }
}

package com.android.cts.gms.icing.impl;

import com.google.metrics.proto.ReportMetrics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** Keeps the metrics reports of the latest queries. */
public final class QueryReportDispatcher {

    static final int MAX_REPORTS = 100;

    private final ArrayDeque<ReportMetrics> reports = new ArrayDeque<>();

    public synchronized void report(ReportMetrics report) {
        // At 100 reports the oldest is dropped before the new one is added, so at most 100 are
        // kept.
        if (reports.size() == MAX_REPORTS) {
            reports.removeFirst();
        }
        reports.addLast(report);
    }

    /** The reports kept, oldest first. */
    public synchronized List<ReportMetrics> reports() {
        // A copy, so the caller can iterate while new reports keep arriving.
        return new ArrayList<>(reports);
    }
}

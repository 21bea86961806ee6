package com.android.cts.gms.fitness.sources;

/** A package filter's answer: its two details and whether the call is filtered out. */
final class FilterResult {
    /**
     * Untyped, so readers must cast detail and extra themselves.
     */
    final Object detail;

    final Object extra;

    final boolean filtered;

    FilterResult(Object detail, Object extra, boolean filtered) {
        this.detail = detail;
        this.extra = extra;
        this.filtered = filtered;
    }
}

package com.android.cts.gms.fitness.store;

import com.google.ag.a.b.a.rpc.ReportInfo;

import java.util.HashMap;
import java.util.Map;

/** The sources a read fetches from the store, each with the span to fetch. */
public final class StoreEditor {
    public final Map<ReportInfo, TimeSpan> sources = new HashMap<>();
    /** The client's last read token of each source (a raw read's last timestamp). */
    public final Map<ReportInfo, Long> tokens = new HashMap<>();

    /**
     * Adds the span for the source; a source already added gets the span covering both. The
     * statuses of the sources are not read.
     */
    public final void put(ReportInfo source, TimeSpan span, Map statuses) {
        TimeSpan old = sources.get(source);
        if (old != null) {
            span = new TimeSpan(Math.min(old.start, span.start), Math.max(old.end, span.end),
                    (old.limit == 0 || span.limit == 0) ? 0 : Math.max(old.limit, span.limit),
                    Math.max(old.maxValues, span.maxValues));
        }
        sources.put(source, span);
    }

    public final void add(ReportInfo source, TimeSpan span) {
        put(source, span, null);
    }

    public final TimeSpan getTimeSpan(ReportInfo source) {
        return sources.get(source);
    }
}

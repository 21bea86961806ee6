package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.google.ag.a.b.a.rpc.ReportSection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The aggregator of each type that the program aggregates (DataSourceNameUtils.AGGREGATED_TYPES). */
final class Aggregators {
    /**
     * Read-only. A type absent from it has no aggregator, and get returns null for it.
     */
    static final Map<ReportSection, Aggregator> BY_TYPE;

    static {
        Map<ReportSection, Aggregator> byType = new HashMap<ReportSection, Aggregator>();
        byType.put(DataSourceNameUtils.STEP_COUNT_DELTA,
                new FieldSumAggregator(DataSourceNameUtils.STEP_COUNT_DELTA));
        // Heart rate is built with two types, the readings' type and a summary type.
        byType.put(DataSourceNameUtils.HEART_RATE_BPM, new FloatSummaryAggregator(
                DataSourceNameUtils.HEART_RATE_BPM, DataSourceNameUtils.HEART_RATE_SUMMARY));
        byType.put(DataSourceNameUtils.LOCATION_SAMPLE, new LocationAggregator());
        // Wrapped so that callers cannot change which aggregator serves a type.
        BY_TYPE = Collections.unmodifiableMap(byType);
    }

    /**
     * Holder of the map only, never instantiated.
     */
    private Aggregators() {
    }
}

package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.DataPointReader;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.Snapshot;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Merges a bucket's points into one (raw points, or stored aggregates of the output types of
 * Aggregators rolled up), and several buckets into one.
 */
public final class Aggregations {
    /**
     * The map is filled once in the static initializer and never written to afterwards.
     */
    private static final Map<ReportSection, Aggregator> BY_OUTPUT_TYPE =
            new HashMap<ReportSection, Aggregator>();

    static {
        // Heart-rate summaries roll up into the same type, so the input type and the output type
        // are both the summary type.
        BY_OUTPUT_TYPE.put(DataSourceNameUtils.HEART_RATE_SUMMARY, new FloatSummaryAggregator(
                DataSourceNameUtils.HEART_RATE_SUMMARY, DataSourceNameUtils.HEART_RATE_SUMMARY));
        BY_OUTPUT_TYPE.put(DataSourceNameUtils.LOCATION_BOUNDING_BOX, new LocationAggregator());
    }

    private Aggregations() {
    }

    /**
     * The set's points merged into one by the aggregator of its type: raw points by the type's
     * aggregator, stored aggregates by the one that rolls up their output type; a type that none
     * knows is kept.
     */
    public static ResultBatch aggregate(ResultBatch set) {
        ReportSection type = DataPoints.getDataType(set);
        // Raw types are looked up first, so a type found in both maps uses Aggregators.BY_TYPE.
        Aggregator aggregator = Aggregators.BY_TYPE.get(type);
        if (aggregator == null) {
            aggregator = BY_OUTPUT_TYPE.get(type);
        }
        // An unknown type returns the same set, not a copy.
        return aggregator == null ? set : aggregator.aggregate(set);
    }

    /** As aggregate, the merged points spanning the interval (times held as Buckets holds them). */
    public static ResultBatch aggregateForInterval(Interval interval, ResultBatch set) {
        ResultBatch aggregate = aggregate(set);
        for (StreamStats point : aggregate.records) {
            point.endMillis = interval.startNanos;
            point.startMillis = interval.endNanos;
        }
        return aggregate;
    }

    /** One bucket of the given type spanning the buckets, each data type's points merged. */
    public static Snapshot combine(List<Snapshot> buckets, int bucketType) {
        // buckets must not be empty, because get(0) would throw. They must also be in time order:
        // the start comes from the first bucket, the end from the last, and the context and depth
        // from the first.
        Snapshot first = buckets.get(0);
        Snapshot last = buckets.get(buckets.size() - 1);
        Snapshot combined = DataPointReader.createBucket(first.startMillis, last.endMillis,
                first.context, first.depth, bucketType);
        // LinkedHashMap keeps the data types in the order first seen, so the combined bucket's
        // sets follow that order.
        Map<ReportSection, ResultBatch> byType = new LinkedHashMap<ReportSection, ResultBatch>();
        for (Snapshot bucket : buckets) {
            for (ResultBatch set : bucket.events) {
                ReportSection type = DataPoints.getDataType(set);
                ResultBatch all = byType.get(type);
                if (all == null) {
                    // The merged set takes the header of the first set of its type, and later
                    // headers are dropped.
                    all = DataPoints.newDataSet(set.header);
                    byType.put(type, all);
                }
                for (StreamStats point : set.records) {
                    DataPoints.addPoint(all, point);
                }
            }
        }
        for (ResultBatch all : byType.values()) {
            // Each type is merged only after every bucket has been read, so it is aggregated over
            // the whole span.
            DataPointReader.addDataSet(combined, aggregate(all));
        }
        return combined;
    }
}

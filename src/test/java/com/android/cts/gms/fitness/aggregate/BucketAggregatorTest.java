package com.android.cts.gms.fitness.aggregate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.data.types.ValueConverter;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.Invalidation;
import com.android.cts.gms.fitness.store.StoreEditor;
import com.google.ag.a.b.a.rpc.Payload;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.Snapshot;
import com.google.ag.a.b.a.rpc.StreamStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Which aggregates a new point makes stale, and how a run writes a bucket's aggregates. */
@RunWith(RobolectricTestRunner.class)
public class BucketAggregatorTest {

    private static final long MINUTE = TimeUnit.MINUTES.toNanos(1);

    private static StreamStats point(ReportSection type, String app, long first, long second,
            int steps) {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = type;
        builder.application = InsertOptions.forPackage(app);
        StreamStats point = new StreamStats();
        point.origin = builder.build();
        point.endMillis = first;
        point.startMillis = second;
        point.segments = new com.google.ag.a.b.a.rpc.NumericValue[] {ValueConverter.valueOf(steps)};
        return point;
    }

    @Test
    public void aBuiltInPointInvalidatesEveryAggregateFromItsTimeButCustomAndAggregatePointsNone() {
        AggregateInvalidator invalidator = new AggregateInvalidator(null);

        Invalidation steps = invalidator.invalidateFor(
                point(DataSourceNameUtils.STEP_COUNT_DELTA, "com.example.walk", 5000, 9000, 12));
        assertEquals(5000, steps.startTimeNanos);
        // Three aggregated types in four bucket kinds, and the custom buckets' own source.
        assertEquals(13, steps.dataSources.size());
        assertTrue(steps.dataSources.contains(BucketAggregator.bucketFor(
                1, TimeUnit.MINUTES, 1, DataSourceNameUtils.STEP_COUNT_DELTA)));
        assertEquals(steps.dataSources, invalidator.invalidateAll(7).dataSources);

        // A device's running total goes back the flag's hour before the point.
        Invalidation total = invalidator.invalidateFor(point(DataSourceNameUtils.CUMULATIVE_TYPE,
                "com.example.walk", 5000, TimeUnit.HOURS.toNanos(2), 40));
        assertEquals(TimeUnit.HOURS.toNanos(1), total.startTimeNanos);

        ReportSection custom = DataSourceNameUtils.buildDataType("com.example.mood", null);
        assertTrue(invalidator.invalidateFor(point(custom, "com.example.walk", 5000, 9000, 1))
                .dataSources.isEmpty());

        StreamStats aggregate = point(DataSourceNameUtils.STEP_COUNT_DELTA, "x", 5000, 9000, 12);
        aggregate.origin = BucketAggregator.bucketFor(0, null, 2,
                DataSourceNameUtils.STEP_COUNT_DELTA);
        assertTrue(invalidator.invalidateFor(aggregate).dataSources.isEmpty());
        assertTrue(InternalSourceChecks.isInternal(aggregate.origin));
    }

    /** Keeps what is inserted; knows no earlier aggregates and no sessions. */
    private static final class Inserted implements DataStore2 {
        final List<ResultBatch> sets = new ArrayList<>();
        long aggregationStart = -1;

        @Override
        public long getLatestTimestamp(Collection<ReportInfo> dataSources) {
            return -1;
        }

        @Override
        public void setAggregationStart(long startNanos) {
            aggregationStart = startNanos;
        }

        @Override
        public List<Record> getSessions(String packageName, String sessionName, String sessionId,
                long startTimeMillis, long endTimeMillis) {
            return Collections.emptyList();
        }

        @Override
        public void insertDataSet(ResultBatch dataSet, Payload application, boolean sync) {
            sets.add(dataSet);
        }

        @Override
        public List<ResultBatch> readDataSets(StoreEditor editor) {
            return Collections.emptyList();
        }

        @Override
        public void insertDataPoint(StreamStats dataPoint, Payload application) {
            ResultBatch set = DataPoints.newDataSet(dataPoint.origin);
            DataPoints.addPoint(set, dataPoint);
            sets.add(set);
        }
    }

    @Test
    public void minuteBucketsInsideTheWindowAreWrittenToTheirAggregateSources() throws Exception {
        ReportInfo minuteSteps = BucketAggregator.bucketFor(1, TimeUnit.MINUTES, 1,
                DataSourceNameUtils.STEP_COUNT_DELTA);
        List<Snapshot> buckets = new ArrayList<>();
        long[] asked = new long[2];
        for (int minute = 0; minute < 3; minute++) {
            Snapshot bucket = new Snapshot();
            bucket.startMillis = TimeUnit.NANOSECONDS.toMillis(minute * MINUTE);
            bucket.endMillis = TimeUnit.NANOSECONDS.toMillis((minute + 1) * MINUTE);
            ResultBatch steps = DataPoints.newDataSet(minuteSteps);
            DataPoints.addPoint(steps, point(DataSourceNameUtils.STEP_COUNT_DELTA, "a",
                    minute * MINUTE, (minute + 1) * MINUTE, 10 + minute));
            bucket.events = new ResultBatch[] {steps};
            buckets.add(bucket);
        }
        BucketSource source = (activities, start, end, duration, type, custom, aggregated) -> {
            asked[0] = start;
            asked[1] = end;
            return buckets;
        };
        Inserted store = new Inserted();

        // Now is 2.5 minutes in: the last, unfinished minute is left for a later run.
        int written = new BucketAggregator(null, store, source).insertAggregates(
                Collections.emptyList(), 2 * MINUTE + MINUTE / 2, 1, TimeUnit.MINUTES, 1, null);

        assertEquals(2, written);
        assertEquals(0, store.aggregationStart);
        assertEquals(0, asked[0]);
        assertEquals(2 * MINUTE, asked[1]);
        ResultBatch stepAggregates = null;
        for (ResultBatch set : store.sets) {
            if (set.header.equals(minuteSteps)) {
                stepAggregates = set;
            }
        }
        assertEquals(3, store.sets.size());
        assertEquals(2, stepAggregates.records.length);
        assertEquals(10, (int) stepAggregates.records[0].segments[0].count);
        assertEquals(11, (int) stepAggregates.records[1].segments[0].count);
        assertEquals(MINUTE, stepAggregates.records[1].endMillis);
    }
}

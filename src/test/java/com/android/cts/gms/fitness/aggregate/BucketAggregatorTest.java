package com.android.cts.gms.fitness.aggregate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.data.types.ValueConverter;
import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.store.Invalidation;
import com.android.cts.gms.fitness.store.PointStore;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.StreamStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Which aggregates a new point makes stale, and what a run writes from the raw data. */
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

    @Test
    public void aRunWritesEachWholeMinuteOfRawStepsToTheMinuteAggregates() throws Exception {
        PointStore store = new PointStore();
        AppContext reader = new AppContext(store);
        ReportInfo steps = reader.getDefaultDataSource(DataSourceNameUtils.STEP_COUNT_DELTA);
        store.add(steps, 10, MINUTE / 2, 5);
        store.add(steps, MINUTE / 2, MINUTE - 10, 7);
        store.add(steps, MINUTE + 10, 2 * MINUTE - 10, 20);
        store.add(steps, 2 * MINUTE + 10, 2 * MINUTE + 20, 100);

        // Now is 2.5 minutes in: the last, unfinished minute is left for a later run.
        int written = new BucketAggregator(reader, store, new AggregateStore(reader, store))
                .insertAggregates(Collections.singletonList(steps), 2 * MINUTE + MINUTE / 2, 1,
                        TimeUnit.MINUTES, 1, null);

        assertEquals(2, written);
        assertEquals(0, store.aggregationStart);
        List<StreamStats> minutes = store.bySource.get(BucketAggregator.bucketFor(1,
                TimeUnit.MINUTES, 1, DataSourceNameUtils.STEP_COUNT_DELTA));
        assertEquals(2, minutes.size());
        assertEquals(12, (int) minutes.get(0).segments[0].count);
        assertEquals(20, (int) minutes.get(1).segments[0].count);
    }

    @Test
    public void aSecondRunWritesNoMinuteTheFirstHasWritten() throws Exception {
        PointStore store = new PointStore();
        AppContext reader = new AppContext(store);
        ReportInfo steps = reader.getDefaultDataSource(DataSourceNameUtils.STEP_COUNT_DELTA);
        store.add(steps, 10, MINUTE, 12);
        store.add(steps, MINUTE, 2 * MINUTE, 20);
        BucketAggregator aggregator =
                new BucketAggregator(reader, store, new AggregateStore(reader, store));

        // Both runs at 2.5 minutes: the second starts where the written minutes end.
        assertEquals(2, aggregator.insertAggregates(Collections.singletonList(steps),
                2 * MINUTE + MINUTE / 2, 1, TimeUnit.MINUTES, 1, null));
        assertEquals(0, aggregator.insertAggregates(Collections.singletonList(steps),
                2 * MINUTE + MINUTE / 2, 1, TimeUnit.MINUTES, 1, null));
        assertEquals(2, store.bySource.get(BucketAggregator.bucketFor(1,
                TimeUnit.MINUTES, 1, DataSourceNameUtils.STEP_COUNT_DELTA)).size());
    }
}

package com.android.cts.gms.fitness.aggregate.cache;

import static org.junit.Assert.assertEquals;

import com.android.cts.gms.fitness.aggregate.BucketAggregator;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.reader.AppContext;
import com.android.cts.gms.fitness.store.PointStore;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.Snapshot;
import com.google.ag.a.b.a.rpc.StreamStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Time buckets come from the hourly aggregates as far as they reach, then from the raw data. */
@RunWith(RobolectricTestRunner.class)
public class TimeBucketCacheTest {

    /**
     * Store times are in nanoseconds, while the bucket query and the bucket ends are in
     * milliseconds.
     */
    private static final long HOUR = TimeUnit.HOURS.toNanos(1);

    @Test
    public void twoHourBucketsRollUpTheCachedHoursAndReadTheRestRaw() throws Exception {
        PointStore store = new PointStore();
        AppContext reader = new AppContext(store);
        ReportInfo steps = reader.getDefaultDataSource(DataSourceNameUtils.STEP_COUNT_DELTA);
        ReportInfo hourly = BucketAggregator.bucketFor(1, TimeUnit.HOURS, 1,
                DataSourceNameUtils.STEP_COUNT_DELTA);
        // Aggregated hours 0-3; the raw points after them are not aggregated yet.
        store.add(hourly, 0, HOUR, 100);
        store.add(hourly, HOUR, 2 * HOUR, 200);
        // The cached 400 for hour 2-3 differs from the raw 7 in that hour, so the second bucket's
        // 37 shows which of the two was read.
        store.add(hourly, 2 * HOUR, 3 * HOUR, 400);
        store.add(steps, 2 * HOUR + 10, 3 * HOUR - 10, 7);
        store.add(steps, 3 * HOUR + 10, 4 * HOUR - 10, 30);
        ReportInfo heart = reader.getDefaultDataSource(DataSourceNameUtils.HEART_RATE_BPM);
        ReportInfo hourlyHeart = BucketAggregator.bucketFor(1, TimeUnit.HOURS, 1,
                DataSourceNameUtils.HEART_RATE_BPM);
        // The hourly heart summaries are [average, max, min]. The hour 2-3 summary goes unused for
        // the same reason as the steps.
        store.add(hourlyHeart, 0, HOUR, 70f, 80f, 60f);
        store.add(hourlyHeart, HOUR, 2 * HOUR, 90f, 120f, 50f);
        store.add(hourlyHeart, 2 * HOUR, 3 * HOUR, 90f, 120f, 50f);
        // Raw heart samples are instants: start equals end.
        store.add(heart, 2 * HOUR + 10, 2 * HOUR + 10, 65f);
        store.add(heart, 3 * HOUR + 10, 3 * HOUR + 10, 95f);

        // Span 0 to 4 h in 2 h buckets, so there are exactly two buckets.
        List<Snapshot> buckets = new TimeBucketCache(reader).getTimeBuckets(0,
                TimeUnit.HOURS.toMillis(4), TimeUnit.HOURS.toMillis(2),
                new ArrayList<>(Arrays.asList(steps, heart)), false);

        assertEquals(2, buckets.size());
        assertEquals(0, buckets.get(0).startMillis);
        assertEquals(TimeUnit.HOURS.toMillis(2), buckets.get(0).endMillis);
        // 100 + 200 from the two cached hours that fill the first bucket.
        assertEquals(300, (int) buckets.get(0).events[0].records[0].segments[0].count);
        // The third cached hour makes no whole bucket: hours 2-4 are read from the raw points.
        assertEquals(TimeUnit.HOURS.toMillis(4), buckets.get(1).endMillis);
        // 7 + 30, the raw points of hours 2 and 3. The cached 400 is not counted.
        assertEquals(37, (int) buckets.get(1).events[0].records[0].segments[0].count);
        // Heart rate: hourly summaries rolled up [mean of averages, max, min]; raw samples
        // merged into a summary of their own.
        StreamStats rolled = buckets.get(0).events[1].records[0];
        // (70 + 90) / 2 = 80. Max 120 and min 50 are taken across both hours.
        assertEquals(80, rolled.segments[0].ratio, 0.001);
        assertEquals(120, rolled.segments[1].ratio, 0.001);
        assertEquals(50, rolled.segments[2].ratio, 0.001);
        ResultBatch raw = buckets.get(1).events[1];
        assertEquals(DataSourceNameUtils.HEART_RATE_SUMMARY, raw.header.section);
        // Max 95 and min 65 of the two raw samples, in the same slots the rolled summary uses.
        assertEquals(95, raw.records[0].segments[1].ratio, 0.001);
        assertEquals(65, raw.records[0].segments[2].ratio, 0.001);
    }
}

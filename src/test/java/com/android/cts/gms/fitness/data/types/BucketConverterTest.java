package com.android.cts.gms.fitness.data.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.fitness.data.Bucket;
import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.data.DataSourceBuilder;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Field;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.Snapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Aggregated buckets in the server's message form become the buckets a read result carries. */
@RunWith(RobolectricTestRunner.class)
public class BucketConverterTest {
    @Test
    public void snapshotBecomesBucketWithItsSessionAndDataSets() {
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.dataType = new DataType("com.example.steps",
                Arrays.asList(new Field("steps", 1), new Field("kcal", 2)));
        builder.dataSourceType = 1;
        DataSet set = new DataSet(builder.build());
        DataPoint point = new DataPoint(set.getDataSource());
        // The two time fields get different values, so a swap shows in the asserts below.
        point.d = 5L;
        point.c = 9L;
        // The first field is set as an int and the second as a float, and each is read back the
        // same way.
        point.e[0].setInt(120);
        point.e[1].setFloat(7.5f);
        set.add(point);

        Snapshot snapshot = new Snapshot();
        snapshot.startMillis = 1000L;
        snapshot.endMillis = 2000L;
        // Asserted as 2 on the bucket.
        snapshot.mode = 2;
        snapshot.enabled = true;
        snapshot.context = new Record();
        snapshot.context.name = "Morning walk";
        // Of the session fields only the label is checked, as "walk-1".
        snapshot.context.label = "walk-1";
        snapshot.context.startTime = 1000L;
        snapshot.context.endTime = 2000L;
        // The data set goes through its own converter first, so the bucket's set must round-trip
        // both converters.
        snapshot.events = new ResultBatch[] {DataPointConverter.toProto(set)};

        List buckets = BucketConverter.toBuckets(Collections.singletonList(snapshot));
        Bucket bucket = (Bucket) buckets.get(0);
        assertEquals(1000L, bucket.c);
        assertEquals(2000L, bucket.d);
        assertEquals(2, bucket.h);
        assertEquals("walk-1", bucket.e.e);
        assertTrue(bucket.a());
        DataPoint read = bucket.g.get(0).getDataPoints().get(0);
        // The rebuilt set's source must give the same stream identifier as the source that was
        // written.
        assertEquals(set.getDataSource().getStreamIdentifier(),
                bucket.g.get(0).getDataSource().getStreamIdentifier());
        assertEquals(5L, read.d);
        assertEquals(9L, read.c);
        assertEquals(120, read.e[0].asInt());
        assertEquals(7.5f, read.e[1].asFloat(), 0f);
    }
}

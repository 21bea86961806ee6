package com.android.cts.gms.fitness.builder.impl;

import static org.junit.Assert.assertEquals;

import com.android.cts.gms.fitness.data2.DataSet2;
import com.android.cts.gms.fitness.data2.DataSetBuilder;
import com.android.cts.gms.fitness.data2.DataSourceType;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

/** A data set built through the builders' factory holds each start point once, with its times. */
public class DataSetBuilderTest {
    @Test
    public void startPointsGoIntoTheSetOnceAndEndPointsDoNot() {
        DataSetBuilder builder = new DataSetBuilderFactoryImpl().newBuilder();
        builder.getDataSourceBuilder().setName("com.example.steps")
                .setType(DataSourceType.RAW).setStreamName("pedometer");
        builder.getStartPointBuilder().setStartTime(1, TimeUnit.SECONDS)
                .setEndTime(2, TimeUnit.SECONDS);
        builder.getStartPointBuilder().setStartTime(3, TimeUnit.SECONDS)
                .setEndTime(4, TimeUnit.SECONDS);
        // The end point at 5 s must not add a third point.
        builder.getEndPointBuilder().setStartTime(5, TimeUnit.SECONDS);

        DataSet2 set = builder.build();

        // The set size and the message's count both agree on the two start points.
        assertEquals(2, set.getSize());
        assertEquals(2, ((DataSetImpl) set).proto.count);
        assertEquals("com.example.steps", set.getDataSource().getName());
        // The time is kept in nanoseconds despite the field name: 3 s is 3,000,000,000. Index 1 is
        // the second start point, so insertion order holds.
        assertEquals(TimeUnit.SECONDS.toNanos(3),
                ((DataSetImpl) set).proto.records[1].startMillis);
    }
}

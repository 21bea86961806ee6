package com.android.cts.gms.fitness.sensors.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.cts.gms.fitness.data.Application;
import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataSourceBuilder;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Device;
import com.android.cts.gms.fitness.data.Field;
import com.android.cts.gms.wearable.DataMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * A data point as the wear adapter sends it to the other device: written into a DataMap and read
 * back, it keeps its source, times and values.
 */
@RunWith(RobolectricTestRunner.class)
public class WearConvertersTest {
    @Test
    public void dataPointCrossesTheWearDataMapWhole() {
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.dataType = new DataType("com.example.pace",
                Arrays.asList(new Field("steps", 1), new Field("speed", 2)));
        builder.dataSourceType = 0;
        builder.device = new Device("Maker", "Watch 2", "uid-7", 3, 2);
        builder.application = new Application("com.example.run");
        builder.setStreamName("wrist");
        DataSource source = builder.build();
        DataPoint point = new DataPoint(source);
        // The start is 1000 ms and the end 4000 ms; getTimestamp reads back the end.
        point.setTimeInterval(1000L, 4000L, TimeUnit.MILLISECONDS);
        point.getValue(0).setInt(42);
        point.getValue(1).setFloat(2.5f);

        // Written and read back through the same converter, so every field the map carries must
        // survive both directions.
        DataMap map = (DataMap) Converters.dataPointConverter.toDataMap(point);
        DataPoint read = (DataPoint) Converters.dataPointConverter.fromDataMap(map);

        assertEquals(source.getStreamIdentifier(), read.b.getStreamIdentifier());
        assertEquals("Watch 2", read.b.device.model);
        assertEquals(2, read.b.device.status);
        assertEquals("com.example.run", read.b.getAppPackageName());
        assertEquals(1000L, read.getStartTime(TimeUnit.MILLISECONDS));
        assertEquals(4000L, read.getTimestamp(TimeUnit.MILLISECONDS));
        assertEquals(42, read.getValue(0).asInt());
        assertEquals(2.5f, read.getValue(1).asFloat(), 0f);
    }

    @Test
    public void unsetValuesAreLeftOutAndLaterValuesMoveUp() {
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.dataType = new DataType("com.example.pace",
                Arrays.asList(new Field("steps", 1), new Field("speed", 2)));
        builder.dataSourceType = 0;
        DataPoint point = new DataPoint(builder.build());
        // Only the second value is set, so the first is written as unset.
        point.getValue(1).setFloat(3f);

        DataMap map = (DataMap) Converters.dataPointConverter.toDataMap(point);
        // The unset steps value is skipped, so the one entry is the speed value, with format 2
        // from its field.
        assertEquals(1, map.getDataMapArrayList("values").size());
        assertEquals(2, map.getDataMapArrayList("values").get(0).getInt("format"));
        assertFalse(((DataPoint) Converters.dataPointConverter.fromDataMap(map)).getValue(1).c);
    }
}

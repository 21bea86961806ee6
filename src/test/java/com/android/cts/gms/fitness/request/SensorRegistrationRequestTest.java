package com.android.cts.gms.fitness.request;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataSourceBuilder;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A sensor registration read back from its parcel keeps its rates, limits and caller. */
@RunWith(RobolectricTestRunner.class)
public class SensorRegistrationRequestTest {

    @Test
    public void ratesAndCallerSurviveTheParcel() {
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.dataType = new DataType("heart_rate.bpm",
                Collections.singletonList(new Field("bpm", 2)));
        builder.dataSourceType = 0;
        DataSource source = builder.setStreamName("chest").build();
        // Each rate gets a distinct value so a swapped field shows: interval 60 s, fastest 1 s,
        // latency 5 s in micros. The timeout is 30 s in millis.
        SensorRegistrationRequest request = new SensorRegistrationRequest(source, source.dataType,
                null, null, 60_000_000L, 1_000_000L, 5_000_000L, 3, Collections.emptyList(),
                Collections.emptyList(), 30_000L, null, "com.example.run");

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // The parcel must be rewound, or the creator starts reading at the end of the written
        // data.
        parcel.setDataPosition(0);
        SensorRegistrationRequest read =
                (SensorRegistrationRequest) SensorRegistrationRequest.CREATOR.createFromParcel(parcel);
        // Recycled only after the creator has read everything.
        parcel.recycle();

        assertEquals(source, read.dataSource);
        assertEquals(source.dataType, read.dataType);
        assertEquals(60_000_000L, read.intervalMicros);
        assertEquals(1_000_000L, read.fastestIntervalMicros);
        assertEquals(5_000_000L, read.maxReportLatencyMicros);
        assertEquals(3, read.accuracyMode);
        assertEquals(30_000L, read.timeoutMillis);
        assertEquals("com.example.run", read.callingPackage);
    }
}

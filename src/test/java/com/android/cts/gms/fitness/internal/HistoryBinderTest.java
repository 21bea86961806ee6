package com.android.cts.gms.fitness.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.Application;
import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataSourceBuilder;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Field;
import com.android.cts.gms.fitness.request.DataDeleteRequest;
import com.android.cts.gms.fitness.request.DataInsertRequest;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.request.GetSyncInfoRequest;
import com.android.cts.gms.fitness.request.ReadRawRequest;
import com.android.cts.gms.fitness.request.ReadStatsRequest;
import com.android.cts.gms.fitness.result.DataReadResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The history binder's wire: a data set inserted through the client's proxy reaches the service
 * whole and its status comes back; a read result reaches the client with each data set's source
 * and type found again from the result's lists.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryBinderTest {
    /**
     * Two distinct types, so the read result's type list holds two entries in a checkable order.
     */
    private static final DataType STEPS =
            new DataType("steps.delta", Collections.singletonList(new Field("steps", 1)));
    private static final DataType SPEED =
            new DataType("speed", Collections.singletonList(new Field("speed", 2)));

    /**
     * Sources of one type differ only by app name here.
     */
    private static DataSource source(DataType type, String app) {
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.dataType = type;
        builder.dataSourceType = 0;
        builder.application = new Application(app);
        return builder.build();
    }

    /**
     * Sets d to start and c to end.
     */
    private static DataPoint point(DataSource source, long start, long end) {
        DataPoint point = new DataPoint(source);
        point.d = start;
        point.c = end;
        return point;
    }

    /** The history service's side: keeps what it is sent. */
    private static final class Service extends GoogleFitHistoryApiStub {
        /**
         * Only insertData records anything; the other calls do nothing.
         */
        DataInsertRequest inserted;

        @Override public void insertData(DataInsertRequest request) {
            inserted = request;
        }
        @Override public void readData(DataReadRequest request) {}
        @Override public void deleteData(DataDeleteRequest request) {}
        @Override public void getSyncInfo(GetSyncInfoRequest request) {}
        @Override public void readStats(ReadStatsRequest request) {}
        @Override public void readRaw(ReadRawRequest request) {}
    }

    @Test
    public void insertedDataSetReachesTheServiceAndItsStatusComesBack() throws Exception {
        DataSource phone = source(STEPS, "com.example.walk");
        // Same type but a different app, so phone and watch are distinct sources.
        DataSource watch = source(STEPS, "com.example.watch");
        DataSet dataSet = new DataSet(phone);
        DataPoint first = point(phone, 1000L, 2000L);
        first.e[0].setInt(42);
        DataPoint merged = point(phone, 2000L, 3000L);
        merged.e[0].setInt(7);
        // The second point carries the other source in f, which must come back equal.
        merged.f = watch;
        dataSet.add(first);
        dataSet.add(merged);
        final List<Integer> statuses = new ArrayList<>();
        StatusCallbackStub client = new StatusCallbackStub() {
            @Override public void onStatus(Status status) {
                statuses.add(status.statusCode);
            }
        };
        Service service = new Service();

        // The request goes through the proxy to the service stub. The asserts check that every
        // field arrives.
        new GoogleFitHistoryApiProxy(service)
                .insertData(new DataInsertRequest(dataSet, client, "com.example.walk", true));

        DataInsertRequest received = service.inserted;
        assertEquals("com.example.walk", received.packageName);
        assertTrue(received.replace);
        assertEquals(phone, received.dataSet.getDataSource());
        assertEquals(dataSet.getDataPoints(), received.dataSet.getDataPoints());
        assertEquals(42, received.dataSet.getDataPoints().get(0).e[0].asInt());
        assertEquals(watch, received.dataSet.getDataPoints().get(1).f);
        // The callback taken from the received request still reaches the client's stub, and
        // SUCCESS arrives as code 0.
        received.callback.onStatus(Status.SUCCESS);
        assertEquals(Arrays.asList(0), statuses);
    }

    @Test
    public void readResultNamesEachSetsSourceAndTypeByIndex() throws Exception {
        DataSource steps = source(STEPS, "com.example.walk");
        DataSource speed = source(SPEED, "com.example.bike");
        DataSet stepSet = new DataSet(steps);
        DataPoint count = point(steps, 0L, 60000L);
        count.e[0].setInt(120);
        stepSet.add(count);
        DataSet speedSet = new DataSet(speed);
        DataPoint pace = point(speed, 0L, 60000L);
        pace.e[0].setFloat(3.5f);
        speedSet.add(pace);
        final List<DataReadResult> results = new ArrayList<>();
        DataReadCallbackStub client = new DataReadCallbackStub() {
            @Override public void onResult(DataReadResult result) {
                results.add(result);
            }
            @Override public android.os.IBinder asBinder() {
                return this;
            }
        };

        // The result is given only the sets and an empty list. The source and type lists asserted
        // below are derived from the sets.
        DataReadCallbackStub.asInterface(client).onResult(new DataReadResult(
                Arrays.asList(stepSet, speedSet), new ArrayList(), Status.SUCCESS));

        DataReadResult read = results.get(0);
        assertEquals(0, read.getStatus().statusCode);
        // Both lists follow the order of the sets: steps first, then speed.
        assertEquals(Arrays.asList(steps, speed), read.dataSources);
        assertEquals(Arrays.asList(STEPS, SPEED), read.dataTypes);
        assertEquals(steps, read.dataSets.get(0).getDataSource());
        assertEquals(120, read.dataSets.get(0).getDataPoints().get(0).e[0].asInt());
        // The second set's point holds the very source object at index 1 of the list.
        assertSame(read.dataSources.get(1), read.dataSets.get(1).getDataPoints().get(0).b);
        assertEquals(3.5f, read.dataSets.get(1).getDataPoints().get(0).e[0].asFloat(), 0f);
    }
}

package com.android.cts.gms.fitness.service.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.DataTypeConverter;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.data.types.Metadata;
import com.android.cts.gms.fitness.internal.DataReadCallbackStub;
import com.android.cts.gms.fitness.internal.GoogleFitHistoryApi;
import com.android.cts.gms.fitness.internal.HistoryApiClient;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;
import com.android.cts.gms.fitness.request.DataDeleteRequest;
import com.android.cts.gms.fitness.request.DataInsertRequest;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.result.DataReadResult;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's history client binds the fitness history service: the data a package inserts
 * into its own source is stored in the account's store (through the registry) and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class FitHistoryBrokerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails unless onConnected ran while the pending host work was handled.
     */
    private GoogleFitHistoryApi connect() {
        Host.serve();
        // An array, so the anonymous callback can set the flag.
        final boolean[] connected = new boolean[1];
        HistoryApiClient client = new HistoryApiClient(app, Looper.getMainLooper(), null,
                new ConnectionCallbacks() {
                    @Override public void onConnected(Bundle bundle) { connected[0] = true; }
                    @Override public void onConnectionSuspended(int cause) {}
                }, new ConnectionFailedListener() {
                    @Override public void onConnectionFailed(ConnectionResult result) {}
                });
        client.connect();
        Host.runPending();
        assertTrue(connected[0]);
        return (GoogleFitHistoryApi) client.getService();
    }

    /**
     * A step delta source owned by packageName; each test passes its own stream name so their
     * sources are told apart.
     */
    private static DataSource stepSource(String packageName, String stream) {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = DataSourceNameUtils.STEP_COUNT_DELTA;
        builder.type = 0;
        builder.application = InsertOptions.forPackage(packageName);
        return DataTypeConverter.toDataSource(builder.setStreamName(stream).build());
    }

    /**
     * Inserts one point whose first value is the step count and returns the status; null if no
     * callback arrived during the run.
     */
    private static Status insert(GoogleFitHistoryApi service, DataSource source, String packageName,
            long startMillis, long endMillis, int steps) throws Exception {
        DataSet set = new DataSet(source);
        DataPoint point = new DataPoint(source);
        point.setTimeInterval(startMillis, endMillis, TimeUnit.MILLISECONDS);
        point.getValue(0).setInt(steps);
        set.add(point);
        final Status[] status = new Status[1];
        service.insertData(new DataInsertRequest(set, new StatusCallbackStub() {
            @Override
            public void onStatus(Status result) {
                status[0] = result;
            }
        }, packageName, false));
        Host.runPending();
        return status[0];
    }

    private static List<DataPoint> read(GoogleFitHistoryApi service, DataSource source,
            String packageName, long startMillis, long endMillis) throws Exception {
        return read(service, Collections.emptyList(), Collections.singletonList(source),
                packageName, startMillis, endMillis);
    }

    /**
     * Reads by types or by sources; asserts one successful result with one data set and returns
     * that set's points.
     */
    private static List<DataPoint> read(GoogleFitHistoryApi service, List types, List sources,
            String packageName, long startMillis, long endMillis) throws Exception {
        final List<DataReadResult> results = new ArrayList<>();
        final List<Looper> loopers = new ArrayList<>();
        service.readData(new DataReadRequest(types, sources, startMillis, endMillis,
                Collections.emptyList(), Collections.emptyList(), 0, 0L, null, 0, false, false,
                new DataReadCallbackStub() {
                    @Override
                    public void onResult(DataReadResult result) {
                        results.add(result);
                        // The looper of the thread that delivered the result, checked below.
                        loopers.add(Looper.myLooper());
                    }

                    @Override
                    public IBinder asBinder() {
                        return this;
                    }
                }, packageName));
        Host.runPending();
        assertEquals(1, results.size());
        // A read (which may ask the server) runs off the main thread.
        assertNotSame(Looper.getMainLooper(), loopers.get(0));
        assertTrue(results.get(0).getStatus().isSuccess());
        assertEquals(1, results.get(0).dataSets.size());
        return results.get(0).dataSets.get(0).getDataPoints();
    }

    /** The steps of each bucket of an aggregate read by time, in order. */
    private static List<Integer> bucketSteps(GoogleFitHistoryApi service, String packageName,
            long startMillis, long endMillis, long bucketMillis) throws Exception {
        final List<DataReadResult> results = new ArrayList<>();
        // Aggregates step deltas into consecutive buckets bucketMillis wide, from startMillis to
        // endMillis.
        service.readData(new DataReadRequest(Collections.emptyList(), Collections.emptyList(),
                startMillis, endMillis, Collections.singletonList(
                        Metadata.INSTANCE.convert(DataSourceNameUtils.STEP_COUNT_DELTA)),
                Collections.emptyList(), 1, bucketMillis, null, 0, false, false,
                new DataReadCallbackStub() {
                    @Override
                    public void onResult(DataReadResult result) {
                        results.add(result);
                    }

                    @Override
                    public IBinder asBinder() {
                        return this;
                    }
                }, packageName));
        Host.runPending();
        List<Integer> steps = new ArrayList<>();
        // A bucket's steps are summed over all its sets; a bucket without points gives 0.
        for (Object bucket : results.get(0).getBuckets()) {
            int sum = 0;
            for (DataSet set : ((com.android.cts.gms.fitness.data.Bucket) bucket).g) {
                for (DataPoint point : set.getDataPoints()) {
                    sum += point.getValue(0).asInt();
                }
            }
            steps.add(sum);
        }
        return steps;
    }

    /** Two step points aggregated over an hour and over 2-minute buckets: each lands in its own. */
    @Test
    public void aggregatedStepsFallInTheirTimeBuckets() throws Exception {
        GoogleFitHistoryApi service = connect();
        String packageName = app.getPackageName();
        DataSource source = stepSource(packageName, "aggregate-test");
        // Points lie at 0–60 s (37 steps) and 120–180 s (58 steps) after start.
        long start = 36_000_000L;
        insert(service, source, packageName, start, start + 60_000, 37);
        insert(service, source, packageName, start + 120_000, start + 180_000, 58);

        // One hour-long bucket holds both: 37 + 58 = 95.
        assertEquals(java.util.Arrays.asList(95),
                bucketSteps(service, packageName, start, start + 3_600_000, 3_600_000));
        // Over 240 s in 120 s buckets, [0, 120 s) gets 37 and [120 s, 240 s) gets 58.
        assertEquals(java.util.Arrays.asList(37, 58),
                bucketSteps(service, packageName, start, start + 240_000, 120_000));
    }

    /** A delete takes the source's points inside its span and leaves the later one. */
    @Test
    public void aDeleteRemovesOnlyThePointsInsideItsSpan() throws Exception {
        GoogleFitHistoryApi service = connect();
        String packageName = app.getPackageName();
        DataSource source = stepSource(packageName, "delete-test");
        long start = 5_000_000L;
        insert(service, source, packageName, start, start + 60_000, 30);
        insert(service, source, packageName, start + 600_000, start + 660_000, 40);

        final List<Status> deleted = new ArrayList<>();
        // The span runs from 1 s before start to 300 s after it: it covers the point at 0–60 s but
        // not the one at 600–660 s.
        service.deleteData(new DataDeleteRequest(start - 1000, start + 300_000,
                Collections.singletonList(source), Collections.emptyList(), Collections.emptyList(),
                false, false, new StatusCallbackStub() {
                    @Override
                    public void onStatus(Status status) {
                        deleted.add(status);
                    }
                }, packageName));
        Host.runPending();
        assertTrue(deleted.get(0).isSuccess());

        // The read span covers both points, so only the 40-step point is left to find.
        List<DataPoint> points = read(service, source, packageName, start - 1000, start + 700_000);
        assertEquals(1, points.size());
        assertEquals(40, points.get(0).getValue(0).asInt());
    }

    /** A read that names the data type gets the points of the type's sources. */
    @Test
    public void aReadByTypeGetsTheStepsInsertedIntoAnAppsSource() throws Exception {
        GoogleFitHistoryApi service = connect();
        String packageName = app.getPackageName();
        long start = 9_000_000L;
        insert(service, stepSource(packageName, "by-type"), packageName, start, start + 60_000, 55);
        // No sources named; the type alone selects this app's source.
        List<DataPoint> points = read(service, Collections.singletonList(
                Metadata.INSTANCE.convert(DataSourceNameUtils.STEP_COUNT_DELTA)),
                Collections.emptyList(), packageName, start - 1000, start + 120_000);
        assertEquals(1, points.size());
        assertEquals(55, points.get(0).getValue(0).asInt());
    }

    @Test
    public void insertedStepsAreReadBackAndAnotherAppsSourceIsRefused() throws Exception {
        GoogleFitHistoryApi service = connect();
        String packageName = app.getPackageName();
        DataSource source = stepSource(packageName, "history-test");
        long start = 1_000_000L;

        assertTrue(insert(service, source, packageName, start, start + 60_000, 120).isSuccess());
        // A package writes only to its own application's sources.
        Status refused = insert(service, stepSource("com.example.other", "history-test"),
                packageName, start, start + 60_000, 7);
        // The other package's source is refused with status code 5015.
        assertEquals(5015, refused.g);

        List<DataPoint> points = read(service, source, packageName, start - 1000, start + 120_000);
        assertEquals(1, points.size());
        assertEquals(120, points.get(0).getValue(0).asInt());
        // The read keeps the inserted start time.
        assertEquals(start, points.get(0).getStartTime(TimeUnit.MILLISECONDS));

        // A point read here and inserted into another source is that source's, from this one.
        DataSource copy = stepSource(packageName, "history-copy");
        DataSet copied = new DataSet(copy);
        points.get(0).f = source;
        copied.add(points.get(0));
        service.insertData(new DataInsertRequest(copied, new StatusCallbackStub() {
            @Override
            public void onStatus(Status result) {
            }
        }, packageName, false));
        Host.runPending();
        // The copy is found under its new source.
        List<DataPoint> copies = read(service, copy, packageName, start - 1000, start + 120_000);
        assertEquals(1, copies.size());
        assertEquals(source, copies.get(0).f);
    }
}

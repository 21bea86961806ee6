package com.android.cts.gms.fitness.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import com.android.cts.gms.fitness.internal.DataReadCallbackStub;
import com.android.cts.gms.fitness.internal.GoogleFitHistoryApi;
import com.android.cts.gms.fitness.internal.HistoryApiClient;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;
import com.android.cts.gms.fitness.internal.SyncInfoCallbackStub;
import com.android.cts.gms.fitness.request.DataInsertRequest;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.request.GetSyncInfoRequest;
import com.android.cts.gms.fitness.result.DataReadResult;
import com.android.cts.gms.fitness.result.SyncInfoResult;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;
import com.google.protobuf.nano.k;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A history read that asks for the server's data syncs the account's store through the registry's
 * syncer: the stored steps reach the fitness server, and the points that another device sent it
 * come back in the read.
 */
@RunWith(RobolectricTestRunner.class)
public class FitSyncTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Connects a history client on the main looper and returns its service. Host.runPending drives
     * the connection, so onConnected must have fired by the assert. The one-slot array lets the
     * anonymous callback set the flag.
     */
    private GoogleFitHistoryApi connect() {
        Host.serve();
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
     * A step-count-delta source owned by the package. Each test uses its own stream name, so its
     * source stays apart from the others' in the shared store.
     */
    private static DataSource stepSource(String packageName, String stream) {
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = DataSourceNameUtils.STEP_COUNT_DELTA;
        builder.type = 0;
        builder.application = InsertOptions.forPackage(packageName);
        return DataTypeConverter.toDataSource(builder.setStreamName(stream).build());
    }

    /**
     * Inserts one point of the given steps lasting 60,000 ms from start, e.g. 2,000,000 to
     * 2,060,000. The status is read only after runPending; a callback that never ran leaves it
     * null and fails the test here.
     */
    private static void insert(GoogleFitHistoryApi service, DataSource source, String packageName,
            long start, int steps) throws Exception {
        DataSet set = new DataSet(source);
        DataPoint point = new DataPoint(source);
        point.setTimeInterval(start, start + 60_000, TimeUnit.MILLISECONDS);
        point.getValue(0).setInt(steps);
        set.add(point);
        final Status[] inserted = new Status[1];
        service.insertData(new DataInsertRequest(set, new StatusCallbackStub() {
            @Override
            public void onStatus(Status status) {
                inserted[0] = status;
            }
        }, packageName, false));
        Host.runPending();
        assertTrue(inserted[0].isSuccess());
    }

    /**
     * Reads only this source between the two times and returns the points of the first data set in
     * the first result. The read must succeed; with no result delivered, get(0) throws.
     */
    private static List<DataPoint> readFresh(GoogleFitHistoryApi service, DataSource source,
            String packageName, long startMillis, long endMillis) throws Exception {
        final List<DataReadResult> results = new ArrayList<>();
        service.readData(new DataReadRequest(Collections.emptyList(),
                Collections.singletonList(source), startMillis, endMillis,
                Collections.emptyList(), Collections.emptyList(), 0, 0L, null, 0, false, true,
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
        assertTrue(results.get(0).getStatus().isSuccess());
        return results.get(0).dataSets.get(0).getDataPoints();
    }

    /**
     * Returns null when the callback did not run during runPending.
     */
    private static SyncInfoResult syncInfo(GoogleFitHistoryApi service, String packageName)
            throws Exception {
        final SyncInfoResult[] result = new SyncInfoResult[1];
        service.getSyncInfo(new GetSyncInfoRequest(new SyncInfoCallbackStub() {
            @Override
            public void onSyncInfo(SyncInfoResult info) {
                result[0] = info;
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        }, packageName));
        Host.runPending();
        return result[0];
    }

    /** Another device's upload to the server: an empty body lists its data sets. */
    private static byte[] post(String path, byte[] body) throws Exception {
        // Posts to the fitness server under /users/me/. Anything but HTTP 200 fails the test, and
        // the whole reply body is returned.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                Servers.FITNESS.start() + "/users/me/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(answer);
        }
        return answer.toByteArray();
    }

    @Test
    public void aFreshReadSendsTheStoreToTheServerAndGetsBackWhatItHolds() throws Exception {
        // Stopped in finally, so a failed assert does not leave the servers running for the next
        // test.
        Servers.start();
        try {
            GoogleFitHistoryApi service = connect();
            String packageName = app.getPackageName();
            DataSource source = stepSource(packageName, "sync-test");
            // The read window, start - 1000 to start + 700,000, covers the inserted minute and the
            // point moved ten minutes later.
            long start = 2_000_000L;
            insert(service, source, packageName, start, 55);

            // The insert waits for a sync.
            SyncInfoResult pending = syncInfo(service, packageName);
            assertTrue(pending.getStatus().isSuccess());
            // SUCCESS with -1 is what the store reports once nothing waits, as the assert after
            // the read shows. Before the read, the insert still waits.
            assertNotEquals(new SyncInfoResult(Status.SUCCESS, -1), pending);
            assertEquals(1, readFresh(service, source, packageName, start - 1000, start + 700_000).size());
            // Nothing is left to sync.
            assertEquals(new SyncInfoResult(Status.SUCCESS, -1), syncInfo(service, packageName));

            // The server holds the source with its point; another device adds a later point.
            // (Other tests' sources may be there too: the store lives as long as the process.)
            DataInputStream listed = new DataInputStream(
                    new java.io.ByteArrayInputStream(post("dataSets", new byte[0])));
            // The reply is a run of messages, each after a 4-byte big-endian length read by
            // readInt. The set kept is the one whose first record's endMillis equals start in
            // nanoseconds: 2,000,000 ms gives 2,000,000,000,000.
            ResultBatch held = null;
            while (listed.available() > 0) {
                byte[] message = new byte[listed.readInt()];
                listed.readFully(message);
                ResultBatch set = k.mergeFrom(new ResultBatch(), message);
                if (set.records.length > 0
                        && set.records[0].endMillis == TimeUnit.MILLISECONDS.toNanos(start)) {
                    held = set;
                }
            }
            // Throws if no set matched, and the set must hold only the one inserted point.
            assertEquals(1, held.records.length);
            StreamStats later = k.mergeFrom(new StreamStats(), k.toByteArray(held.records[0]));
            // Both times move ten minutes counted in nanoseconds, 600,000,000,000, which the next
            // read reports as start + 600,000 ms.
            later.startMillis += TimeUnit.MINUTES.toNanos(10);
            later.endMillis += TimeUnit.MINUTES.toNanos(10);
            // Only the shifted record is posted, as the other device's new point.
            held.records = new StreamStats[] {later};
            post("dataSets", k.toByteArray(held));

            // This read syncs again and brings the posted point back; the later point sorts
            // second.
            List<DataPoint> points = readFresh(service, source, packageName, start - 1000, start + 700_000);
            assertEquals(2, points.size());
            assertEquals(start + 600_000, points.get(1).getStartTime(TimeUnit.MILLISECONDS));
        } finally {
            Servers.stop();
        }
    }

    /** Without the server the read still answers from the store, and the change waits. */
    @Test
    public void aFailedSyncLeavesTheReadToTheStore() throws Exception {
        Servers.start();
        // Nothing listens there.
        Servers.setting("fitness.fitness_server_url", "http://127.0.0.1:9");
        try {
            GoogleFitHistoryApi service = connect();
            String packageName = app.getPackageName();
            DataSource source = stepSource(packageName, "offline-test");
            long start = 3_000_000L;
            insert(service, source, packageName, start, 21);

            // The sync fails, yet the read still returns the stored point. The window, start -
            // 1000 to start + 120,000, holds its one minute.
            List<DataPoint> points = readFresh(service, source, packageName, start - 1000, start + 120_000);
            assertEquals(1, points.size());
            assertEquals(21, points.get(0).getValue(0).asInt());
            // The failed sync leaves the insert waiting, so the info is not the SUCCESS, -1 of an
            // empty queue.
            assertNotEquals(new SyncInfoResult(Status.SUCCESS, -1), syncInfo(service, packageName));
        } finally {
            Servers.stop();
        }
    }
}

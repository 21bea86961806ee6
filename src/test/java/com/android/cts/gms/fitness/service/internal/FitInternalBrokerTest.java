package com.android.cts.gms.fitness.service.internal;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.internal.GoogleFitInternalApi;
import com.android.cts.gms.fitness.internal.InternalApiClient;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;
import com.android.cts.gms.fitness.provider.FitnessRegistry;
import com.android.cts.gms.fitness.request.DeleteAllUserDataRequest;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.host.Host;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ResultBatch;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's internal client deletes all of the account's data points and sessions. */
@RunWith(RobolectricTestRunner.class)
public class FitInternalBrokerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deletingAllUserDataEmptiesTheAccountsStore() throws Exception {
        // Serving must come before connect(), and runPending() after it, so the connection has
        // completed before getService() is read.
        Host.serve();
        // The callbacks do nothing; the test goes straight to the service once pending work has
        // run.
        InternalApiClient client = new InternalApiClient(app, Looper.getMainLooper(), null,
                new ConnectionCallbacks() {
                    @Override public void onConnected(Bundle bundle) {}
                    @Override public void onConnectionSuspended(int cause) {}
                }, new ConnectionFailedListener() {
                    @Override public void onConnectionFailed(ConnectionResult result) {}
                });
        client.connect();
        Host.runPending();
        GoogleFitInternalApi service = (GoogleFitInternalApi) client.getService();
        String packageName = app.getPackageName();

        // The store is looked up by this package, the same one the delete request names, so the
        // delete has to reach what is inserted here.
        DataStore2 store = FitnessRegistry.fromContext(app).getStore(packageName);
        DataTypeBuilder builder = new DataTypeBuilder();
        builder.dataType = DataSourceNameUtils.STEP_COUNT_DELTA;
        builder.application = InsertOptions.forPackage(packageName);
        // One step delta of 5 over 10 to 20, plus a session from 1 to 2, so both kinds of data
        // exist before the delete.
        ReportInfo source = builder.setStreamName("internal-test").build();
        ResultBatch set = DataPoints.newDataSet(source);
        DataPoints.addPoint(set, DataPointFactory.createIntPointForSource(source, 10L, 20L,
                new int[] {5}));
        store.insertDataSet(set, InsertOptions.forPackage(packageName), false);
        Record session = new Record();
        session.name = "walk";
        session.startTime = 1L;
        session.endTime = 2L;
        session.detail = InsertOptions.forPackage(packageName);
        store.insertSession(session, false);
        // Without this, the emptiness checks below could pass on a store that never held anything.
        assertTrue(!store.getDataSources(null).isEmpty());

        final List<Status> statuses = new ArrayList<>();
        service.deleteAllUserData(new DeleteAllUserDataRequest(new StatusCallbackStub() {
            @Override
            public void onStatus(Status status) {
                statuses.add(status);
            }
        }, packageName));
        // The status arrives only once pending work runs; without this call, get(0) throws.
        Host.runPending();

        assertTrue(statuses.get(0).isSuccess());
        assertTrue(store.getDataSources(null).isEmpty());
        // Null filters over 0 to Long.MAX_VALUE, so any session left behind would show up here.
        assertTrue(store.getSessions(null, null, null, 0L, Long.MAX_VALUE).isEmpty());
    }
}

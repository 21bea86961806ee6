package com.android.cts.gms.fitness.service.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Field;
import com.android.cts.gms.fitness.internal.ConfigApiClient;
import com.android.cts.gms.fitness.internal.DataTypeCallbackStub;
import com.android.cts.gms.fitness.internal.GoogleFitConfigApi;
import com.android.cts.gms.fitness.request.DataTypeCreateRequest;
import com.android.cts.gms.fitness.request.DataTypeReadRequest;
import com.android.cts.gms.fitness.result.DataTypeResult;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's config client creates a custom data type in its package's namespace and reads it
 * back; a type outside the namespace, or a second one of the name with other fields, is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FitConfigBrokerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<DataTypeResult> results = new ArrayList<>();
    /**
     * One callback serves all four requests, so results follow request order: create, foreign
     * name, changed field, read.
     */
    private final DataTypeCallbackStub callback = new DataTypeCallbackStub() {
        @Override
        public void onDataTypeResult(DataTypeResult result) {
            results.add(result);
        }

        @Override
        public IBinder asBinder() {
            // Returns itself, so the request hands over this object as its binder.
            return this;
        }
    };

    @Test
    public void aCustomTypeInTheAppsNamespaceIsCreatedAndReadBack() throws Exception {
        Host.serve();
        ConfigApiClient client = new ConfigApiClient(app, Looper.getMainLooper(), null,
                new ConnectionCallbacks() {
                    @Override public void onConnected(Bundle bundle) {}
                    @Override public void onConnectionSuspended(int cause) {}
                }, new ConnectionFailedListener() {
                    @Override public void onConnectionFailed(ConnectionResult result) {}
                });
        client.connect();
        Host.runPending();
        GoogleFitConfigApi service = (GoogleFitConfigApi) client.getService();
        String packageName = app.getPackageName();
        // Prefixed with the package name, so the name is in the package's namespace;
        // "com.example.laps" is not.
        String name = packageName + ".laps";
        List<Field> fields = Arrays.asList(new Field("laps", 1));

        service.createDataType(new DataTypeCreateRequest(name, fields, callback, packageName));
        service.createDataType(new DataTypeCreateRequest("com.example.laps", fields, callback,
                packageName));
        // Same name with field format 2 instead of 1: refused, and the first definition stays.
        service.createDataType(new DataTypeCreateRequest(name,
                Arrays.asList(new Field("laps", 2)), callback, packageName));
        service.readDataType(new DataTypeReadRequest(name, callback, packageName));
        // One run handles all four queued requests in order.
        Host.runPending();

        DataTypeResult created = new DataTypeResult(Status.SUCCESS,
                new DataType(name, fields).toProto());
        assertEquals(created, results.get(0));
        assertEquals(ConfigRequestHandler.INVALID_DATA_TYPE.g, results.get(1).getStatus().g);
        assertEquals(ConfigRequestHandler.INVALID_DATA_TYPE.g, results.get(2).getStatus().g);
        // The read returns the type as first created, not as the refused second definition.
        assertEquals(created, results.get(3));
        assertTrue(results.get(3).getStatus().isSuccess());
    }
}

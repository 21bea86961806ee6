package com.android.cts.gms.fitness.service.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataSourceListenerStub;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.Metadata;
import com.android.cts.gms.fitness.internal.DataSourcesCallbackStub;
import com.android.cts.gms.fitness.internal.GoogleFitSensorsApi;
import com.android.cts.gms.fitness.internal.SensorsApiClient;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;
import com.android.cts.gms.fitness.provider.FitnessRegistryImpl;
import com.android.cts.gms.fitness.request.DataSourcesRequest;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.request.SensorUnregistrationRequest;
import com.android.cts.gms.fitness.result.DataSourcesResult;
import com.android.cts.gms.host.Host;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The program's sensors client binds the fitness sensors service: the device's step counter is
 * listed as a source through the registry, and a client's listener registered with it gets its
 * readings until it is unregistered.
 */
@RunWith(RobolectricTestRunner.class)
public class FitSensorsBrokerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SensorManager sensorManager;
    private Sensor stepCounter;

    @Before
    public void setUp() throws Exception {
        // The registry is the process's; drop one an earlier test made over its own application.
        Field instance = FitnessRegistryImpl.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        sensorManager = app.getSystemService(SensorManager.class);
        stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(stepCounter).setName("step counter");
        shadowOf(sensorManager).addSensor(stepCounter);
    }

    private GoogleFitSensorsApi connect() {
        Host.serve();
        final boolean[] connected = new boolean[1];
        SensorsApiClient client = new SensorsApiClient(app, Looper.getMainLooper(), null,
                new ConnectionCallbacks() {
                    @Override public void onConnected(Bundle bundle) { connected[0] = true; }
                    @Override public void onConnectionSuspended(int cause) {}
                }, new ConnectionFailedListener() {
                    @Override public void onConnectionFailed(ConnectionResult result) {}
                });
        client.connect();
        Host.runPending();
        assertTrue(connected[0]);
        return (GoogleFitSensorsApi) client.getService();
    }

    private static StatusCallbackStub into(final List<Status> statuses) {
        return new StatusCallbackStub() {
            @Override
            public void onStatus(Status status) {
                statuses.add(status);
            }
        };
    }

    @Test
    public void theStepCounterIsListedAndItsReadingsReachTheListenerUntilUnregistered()
            throws Exception {
        GoogleFitSensorsApi service = connect();
        String packageName = app.getPackageName();
        final List<DataSourcesResult> found = new ArrayList<>();
        service.listDataSources(new DataSourcesRequest(
                Collections.singletonList(Metadata.INSTANCE.convert(DataSourceNameUtils.CUMULATIVE_TYPE)),
                Collections.<String>emptyList(), false, new DataSourcesCallbackStub() {
                    @Override
                    public void onResult(DataSourcesResult result) {
                        found.add(result);
                    }
                }, packageName));
        Host.runPending();
        assertEquals(1, found.get(0).dataSets.size());
        DataSource source = (DataSource) found.get(0).dataSets.get(0);
        assertEquals("step counter", source.streamName);

        final List<DataPoint> points = new ArrayList<>();
        // Another app's listener: each request carries its own proxy over the one binder.
        DataSourceListenerStub remote = new DataSourceListenerStub() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }

            @Override
            public void onDataPoint(DataPoint point) {
                points.add(point);
            }
        };
        List<Status> statuses = new ArrayList<>();
        service.registerSensor(new SensorRegistrationRequest(source, null,
                DataSourceListenerStub.asInterface(remote), null,
                1_000_000L, 0L, 0L, 0, Collections.emptyList(), Collections.emptyList(), 0L,
                into(statuses), packageName));
        Host.runPending();
        assertTrue(statuses.get(0).isSuccess());

        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder
                .newBuilder(stepCounter, new float[] {4321f}).build(), stepCounter);
        assertEquals(1, points.size());
        assertEquals(4321, points.get(0).getValue(0).asInt());

        service.unregisterSensor(new SensorUnregistrationRequest(
                DataSourceListenerStub.asInterface(remote), null, into(statuses),
                packageName));
        Host.runPending();
        assertTrue(statuses.get(1).isSuccess());
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
        // A second unregistration finds nothing to end.
        service.unregisterSensor(new SensorUnregistrationRequest(
                DataSourceListenerStub.asInterface(remote), null, into(statuses),
                packageName));
        Host.runPending();
        assertEquals(SensorsRequestHandler.NOT_REGISTERED.g, statuses.get(2).g);
    }
}

package com.android.cts.gms.fitness.service.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Subscription;
import com.android.cts.gms.fitness.data.SubscriptionBuilder;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.DataTypeBuilder;
import com.android.cts.gms.fitness.data.types.DataTypeConverter;
import com.android.cts.gms.fitness.data.types.InsertOptions;
import com.android.cts.gms.fitness.data.types.Metadata;
import com.android.cts.gms.fitness.internal.DataReadCallbackStub;
import com.android.cts.gms.fitness.internal.GoogleFitHistoryApi;
import com.android.cts.gms.fitness.internal.GoogleFitRecordingApi;
import com.android.cts.gms.fitness.internal.HistoryApiClient;
import com.android.cts.gms.fitness.internal.ListSubscriptionsCallbackStub;
import com.android.cts.gms.fitness.internal.RecordingApiClient;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;
import com.android.cts.gms.fitness.provider.FitnessRegistryImpl;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.request.ListSubscriptionsRequest;
import com.android.cts.gms.fitness.request.SubscribeRequest;
import com.android.cts.gms.fitness.request.UnsubscribeRequest;
import com.android.cts.gms.fitness.result.DataReadResult;
import com.android.cts.gms.fitness.result.ListSubscriptionsResult;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.common.internal.GmsClient;

import java.lang.reflect.Constructor;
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
 * The program's recording client subscribes its package to step counts: the step counter's
 * readings are stored (the history client reads them back) until the subscription ends.
 */
@RunWith(RobolectricTestRunner.class)
public class FitRecordingBrokerTest {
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
        shadowOf(stepCounter).setName("recorded step counter");
        shadowOf(sensorManager).addSensor(stepCounter);
        Host.serve();
    }

    private static Object connect(GmsClient client) {
        client.connect();
        Host.runPending();
        assertTrue(client.isConnected());
        return client.getService();
    }

    private static ConnectionCallbacks callbacks() {
        return new ConnectionCallbacks() {
            @Override public void onConnected(Bundle bundle) {}
            @Override public void onConnectionSuspended(int cause) {}
        };
    }

    private static ConnectionFailedListener failures() {
        return new ConnectionFailedListener() {
            @Override public void onConnectionFailed(ConnectionResult result) {}
        };
    }

    private static StatusCallbackStub into(final List<Status> statuses) {
        return new StatusCallbackStub() {
            @Override
            public void onStatus(Status status) {
                statuses.add(status);
            }
        };
    }

    /** A request as the client's parcel gives it (its constructors are the creator's). */
    private static <T> T request(Class<T> type, Object... args) throws Exception {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterTypes().length == args.length
                    && constructor.getParameterTypes()[0] == int.class) {
                constructor.setAccessible(true);
                return type.cast(constructor.newInstance(args));
            }
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void aSubscriptionRecordsTheStepCounterUntilItEnds() throws Exception {
        String packageName = app.getPackageName();
        GoogleFitRecordingApi recording = (GoogleFitRecordingApi) connect(new RecordingApiClient(
                app, Looper.getMainLooper(), null, callbacks(), failures()));
        DataType steps = Metadata.INSTANCE.convert(DataSourceNameUtils.CUMULATIVE_TYPE);
        SubscriptionBuilder builder = new SubscriptionBuilder();
        builder.dataType = steps;
        List<Status> statuses = new ArrayList<>();
        Subscription subscription = new Subscription(builder);
        recording.subscribe(request(SubscribeRequest.class, 2, subscription, false,
                into(statuses).asBinder(), packageName));
        Host.runPending();
        assertTrue(statuses.get(0).isSuccess());
        // Subscribing again (as on each connect) records each reading still once.
        recording.subscribe(request(SubscribeRequest.class, 2, subscription, false,
                into(statuses).asBinder(), packageName));
        Host.runPending();
        assertTrue(statuses.get(1).isSuccess());

        final List<ListSubscriptionsResult> listed = new ArrayList<>();
        recording.listSubscriptions(new ListSubscriptionsRequest(steps,
                new ListSubscriptionsCallbackStub() {
                    @Override
                    public void onListSubscriptionsResult(ListSubscriptionsResult result) {
                        listed.add(result);
                    }

                    @Override
                    public IBinder asBinder() {
                        return this;
                    }
                }, packageName));
        Host.runPending();
        assertEquals(new ListSubscriptionsResult(Collections.singletonList(subscription),
                Status.SUCCESS), listed.get(0));

        long before = System.currentTimeMillis();
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder
                .newBuilder(stepCounter, new float[] {812f}).build(), stepCounter);

        // The hardware source of the step counter, as the sensors list gives it.
        DataTypeBuilder source = new DataTypeBuilder();
        source.dataType = DataSourceNameUtils.CUMULATIVE_TYPE;
        source.type = 0;
        source.application = InsertOptions.DEFAULT;
        DataSource counter = DataTypeConverter.toDataSource(
                source.setStreamName("recorded step counter").build());
        GoogleFitHistoryApi history = (GoogleFitHistoryApi) connect(new HistoryApiClient(
                app, Looper.getMainLooper(), null, callbacks(), failures()));
        final List<DataReadResult> read = new ArrayList<>();
        history.readData(new DataReadRequest(Collections.emptyList(),
                Collections.singletonList(counter), before - 1000, before + 60_000,
                Collections.emptyList(), Collections.emptyList(), 0, 0L, null, 0, false, false,
                new DataReadCallbackStub() {
                    @Override
                    public void onResult(DataReadResult result) {
                        read.add(result);
                    }

                    @Override
                    public IBinder asBinder() {
                        return this;
                    }
                }, packageName));
        Host.runPending();
        List<DataPoint> points = read.get(0).dataSets.get(0).getDataPoints();
        assertEquals(1, points.size());
        assertEquals(812, points.get(0).getValue(0).asInt());

        recording.unsubscribe(request(UnsubscribeRequest.class, 2, steps, null,
                into(statuses).asBinder(), packageName));
        Host.runPending();
        assertTrue(statuses.get(2).isSuccess());
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
    }
}

package com.android.cts.gms.fitness.sensors.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.cts.gms.common.GmsWearListenerService;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataSourceBuilder;
import com.android.cts.gms.fitness.data.DataSourceListenerStub;
import com.android.cts.gms.fitness.data.Device;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.Metadata;
import com.android.cts.gms.fitness.internal.DataSourcesCallbackStub;
import com.android.cts.gms.fitness.internal.GoogleFitSensorsApi;
import com.android.cts.gms.fitness.internal.SensorsApiClient;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;
import com.android.cts.gms.fitness.provider.FitnessRegistryImpl;
import com.android.cts.gms.fitness.request.DataSourcesRequest;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.result.DataSourcesResult;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.wearable.ConnectionConfiguration;
import com.android.cts.gms.wearable.DataMap;
import com.android.cts.gms.wearable.Wearable;
import com.android.cts.gms.wearable.internal.WearableCallbacks;
import com.android.cts.gms.wearable.internal.WearableClient;
import com.android.cts.gms.wearable.internal.WearableService;
import com.google.android.wearable.peer.PairedNode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The registry's wear adapter with a paired watch, through the program's wearable listener: the
 * watch's sources are listed by the sensors service, and a data point the watch puts for a
 * registration reaches that registration's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class WearablesAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PairedNode watch = new PairedNode("watch-1", "Watch");
    private GoogleFitSensorsApi sensors;
    private WearableService layer;
    private WearableCallbacks ignored;

    @After
    public void tearDown() throws Exception {
        watch.stop();
        Servers.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private List listHeartRateSources() {
        List<DataSourcesResult> found = new ArrayList<>();
        try {
            sensors.listDataSources(new DataSourcesRequest(
                    Collections.singletonList(Metadata.INSTANCE.convert(DataSourceNameUtils.HEART_RATE_BPM)),
                    Collections.<String>emptyList(), false, new DataSourcesCallbackStub() {
                        @Override
                        public void onResult(DataSourcesResult result) {
                            found.add(result);
                        }
                    }, app.getPackageName()));
        } catch (RemoteException e) {
            throw new AssertionError(e);
        }
        Host.runPending();
        return found.get(0).dataSets;
    }

    /**
     * Connects the program's fitness sensors and data layer in this process, then the watch, which
     * the wearables adapter asks for its sources.
     */
    private void connectWatch() throws Exception {
        // The registry and the wear listener are the process's: drop those an earlier test made.
        ReflectionHelpers.setStaticField(FitnessRegistryImpl.class, "instance", null);
        ReflectionHelpers.setStaticField(GmsWearListenerService.class, "client", null);
        ((List) ReflectionHelpers.getStaticField(GmsWearListenerService.class, "listeners")).clear();
        Host.serve();
        Servers.setting("fitness.enable_wearable_adapter", "true");
        SensorsApiClient fit = new SensorsApiClient(app, Looper.getMainLooper(), null, null, null);
        fit.connect();
        Host.runPending();
        sensors = (GoogleFitSensorsApi) fit.getService();

        ApiClient2 wear = new ApiClientBuilder(app).addApi(Wearable.API).build();
        wear.connect();
        Host.runPending();
        layer = (WearableService) ((WearableClient) wear.getClient(Wearable.CLIENT_KEY)).getService();
        ignored = (WearableCallbacks) Proxy.newProxyInstance(WearableCallbacks.class.getClassLoader(),
                new Class<?>[] {WearableCallbacks.class}, (proxy, method, args) -> method.getName().equals("asBinder") ? new Binder() : null);
        layer.connect(ignored, new ConnectionConfiguration("watch", watch.start(), 2, 1, true));
        await(() -> !watch.messages.isEmpty());
    }

    /** The watch's heart rate source. */
    private static DataSource heartRateSource() {
        DataSourceBuilder builder = new DataSourceBuilder();
        builder.dataType = Metadata.INSTANCE.convert(DataSourceNameUtils.HEART_RATE_BPM);
        builder.device = new Device("Maker", "Watch 2", "uid-7", 3, 2);
        builder.dataSourceType = 0;
        builder.setStreamName("wrist");
        return builder.build();
    }

    /** The sources message a watch of the source's device sends. */
    private static DataMap sourcesOf(DataSource source) {
        DataMap sources = new DataMap();
        sources.putDataMap("local_device", (DataMap) Converters.deviceConverter.toDataMap(source.getDevice()));
        sources.putDataMapArrayList("all_data_sources",
                new ArrayList<>(List.of((DataMap) Converters.dataSourceConverter.toDataMap(source.toProto()))));
        return sources;
    }

    @Test
    public void aDataPointTheWatchPutsReachesTheListenerOfItsSource() throws Exception {
        connectWatch();
        assertEquals("/WearablesAdapter/requestDataSources", watch.messages.get(0).path);

        // The watch answers with its heart rate source.
        DataSource source = heartRateSource();
        DataMap sources = sourcesOf(source);
        watch.send(1, "/WearablesAdapter/sendDataSources", sources.toByteArray());
        await(() -> !listHeartRateSources().isEmpty());
        assertEquals(source, listHeartRateSources().get(0));

        List<DataPoint> points = new CopyOnWriteArrayList<>();
        List<Status> statuses = new ArrayList<>();
        sensors.registerSensor(new SensorRegistrationRequest(source, null, new DataSourceListenerStub() {
            @Override
            public void onDataPoint(DataPoint point) {
                points.add(point);
            }
        }, null, 1_000_000L, 0L, 0L, 0, Collections.emptyList(), Collections.emptyList(), 0L, new StatusCallbackStub() {
            @Override
            public void onStatus(Status status) {
                statuses.add(status);
            }
        }, app.getPackageName()));
        Host.runPending();
        assertTrue(statuses.get(0).isSuccess());
        await(() -> watch.messages.size() == 2);
        int id = DataMap.fromByteArray(watch.messages.get(1).data).getInt("sensor_registration_request_id");

        DataPoint point = new DataPoint(source);
        point.setTimeInterval(1000L, 2000L, TimeUnit.MILLISECONDS);
        point.getValue(0).setFloat(72f);
        DataMap item = new DataMap();
        item.putInt("sensor_registration_request_id", id);
        item.putDataMap("data_point", (DataMap) Converters.dataPointConverter.toDataMap(point));
        watch.put(app.getPackageName(), "/WearablesAdapter/sensor_data_point", item.toByteArray());
        layer.startSync(ignored);
        await(() -> points.size() == 1);
        assertEquals(72f, points.get(0).getValue(0).asFloat(), 0f);
        assertEquals(2000L, points.get(0).getTimestamp(TimeUnit.MILLISECONDS));
    }

    /** A registration made with one watch is sent to the next watch once that one tells its device. */
    @Test
    public void aPendingRegistrationReachesTheNextWatchOfItsDevice() throws Exception {
        connectWatch();

        DataSource source = heartRateSource();
        DataMap sources = sourcesOf(source);
        watch.send(1, "/WearablesAdapter/sendDataSources", sources.toByteArray());
        await(() -> !listHeartRateSources().isEmpty());

        sensors.registerSensor(new SensorRegistrationRequest(source, null, new DataSourceListenerStub() {
            @Override
            public void onDataPoint(DataPoint point) {
            }
        }, null, 1_000_000L, 0L, 0L, 0, Collections.emptyList(), Collections.emptyList(), 0L, new StatusCallbackStub() {
            @Override
            public void onStatus(Status status) {
            }
        }, app.getPackageName()));
        Host.runPending();
        await(() -> watch.messages.size() == 2);

        // The device's next watch connects: it is asked for its sources, then tells the same device.
        PairedNode next = new PairedNode("watch-2", "Watch");
        try {
            layer.connect(ignored, new ConnectionConfiguration("watch-2", next.start(), 2, 1, true));
            await(() -> !next.messages.isEmpty());
            assertEquals("/WearablesAdapter/requestDataSources", next.messages.get(0).path);
            next.send(1, "/WearablesAdapter/sendDataSources", sources.toByteArray());
            await(() -> next.messages.size() == 2);
            assertEquals("/WearablesAdapter/registerSensor", next.messages.get(1).path);
        } finally {
            next.stop();
        }
    }
}

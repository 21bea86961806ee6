package com.android.cts.gms.fitness.service.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.os.Bundle;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.BleDevice;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.Metadata;
import com.android.cts.gms.fitness.internal.FitnessBleClient;
import com.android.cts.gms.fitness.internal.GoogleFitBleApi;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;
import com.android.cts.gms.fitness.internal.ble.BleDevicesResultStub;
import com.android.cts.gms.fitness.provider.FitnessRegistryImpl;
import com.android.cts.gms.fitness.request.BleScanCallbackStub;
import com.android.cts.gms.fitness.request.ClaimBleDeviceRequest;
import com.android.cts.gms.fitness.request.ListClaimedBleDevicesRequest;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.android.cts.gms.fitness.request.StopBleScanRequest;
import com.android.cts.gms.fitness.request.UnclaimBleDeviceRequest;
import com.android.cts.gms.fitness.result.BleDevicesResult;
import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.host.Host;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's BLE client scans through the registry's device source until it stops the scan,
 * and claims a heart rate strap, which is listed until it is unclaimed.
 */
@RunWith(RobolectricTestRunner.class)
public class FitBleBrokerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each status is appended in arrival order, so the index counts calls: 0 start, 1 stop, 2
     * claim, 3 and 4 the two unclaims.
     */
    private static StatusCallbackStub into(final List<Status> statuses) {
        return new StatusCallbackStub() {
            @Override
            public void onStatus(Status status) {
                statuses.add(status);
            }
        };
    }

    /**
     * Returns after the pending host work has run, so the callback's result is already in the
     * list.
     */
    private static List<BleDevicesResult> list(GoogleFitBleApi service, String packageName)
            throws Exception {
        final List<BleDevicesResult> results = new ArrayList<>();
        service.listClaimedBleDevices(new ListClaimedBleDevicesRequest(new BleDevicesResultStub() {
            @Override
            public void onBleDevices(BleDevicesResult result) {
                results.add(result);
            }
        }, packageName));
        Host.runPending();
        return results;
    }

    @Test
    public void aScanRunsUntilStoppedAndAClaimedStrapIsListedUntilUnclaimed() throws Exception {
        // The registry is the process's; drop one an earlier test made over its own application.
        Field instance = FitnessRegistryImpl.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Host.serve();
        FitnessBleClient client = new FitnessBleClient(app, Looper.getMainLooper(), null,
                new ConnectionCallbacks() {
                    @Override public void onConnected(Bundle bundle) {}
                    @Override public void onConnectionSuspended(int cause) {}
                }, new ConnectionFailedListener() {
                    @Override public void onConnectionFailed(ConnectionResult result) {}
                });
        client.connect();
        Host.runPending();
        GoogleFitBleApi service = (GoogleFitBleApi) client.getService();
        String packageName = app.getPackageName();
        List<Status> statuses = new ArrayList<>();

        BleScanCallbackStub scan = new BleScanCallbackStub() {
            @Override
            public void onDeviceFound(BleDevice device) {
            }

            @Override
            public void onScanStopped() {
            }

            // Returns itself, so the binder given to start and the callback given to stop are the
            // same object and the stop finds the scan.
            @Override
            public android.os.IBinder asBinder() {
                return this;
            }
        };
        // As the client's parcel gives it (the constructor is the creator's).
        Constructor<StartBleScanRequest> start = StartBleScanRequest.class.getDeclaredConstructor(
                int.class, List.class, android.os.IBinder.class, int.class,
                android.os.IBinder.class, String.class);
        start.setAccessible(true);
        service.startBleScan(start.newInstance(1, Collections.emptyList(), scan.asBinder(), 60,
                into(statuses).asBinder(), packageName));
        Host.runPending();
        assertTrue(statuses.get(0).isSuccess());
        BluetoothManager manager = app.getSystemService(BluetoothManager.class);
        // While the scan runs, exactly one LE scan callback is registered on the adapter; after
        // the stop there is none.
        assertEquals(1, shadowOf(manager.getAdapter()).getLeScanCallbacks().size());
        service.stopBleScan(new StopBleScanRequest(scan, into(statuses), packageName));
        Host.runPending();
        assertTrue(statuses.get(1).isSuccess());
        assertTrue(shadowOf(manager.getAdapter()).getLeScanCallbacks().isEmpty());

        BleDevice strap = new BleDevice("strap", "00:11:22:33:44:55",
                Collections.singletonList("0000180d-0000-1000-8000-00805f9b34fb"),
                Collections.singletonList(Metadata.INSTANCE.convert(DataSourceNameUtils.HEART_RATE_BPM)));
        service.claimBleDevice(new ClaimBleDeviceRequest(strap.getAddress(), strap,
                into(statuses), packageName));
        Host.runPending();
        assertTrue(statuses.get(2).isSuccess());
        // The claimed strap becomes the account's heart rate sensor until it is unclaimed.
        SensorProvider sensors = FitnessRegistryImpl.getInstance(app).getSensors(packageName);
        assertTrue(sensors.supportsDataType(DataSourceNameUtils.HEART_RATE_BPM));
        assertEquals(new BleDevicesResult(Collections.singletonList(strap), Status.SUCCESS),
                list(service, packageName).get(0));

        // Unclaimed twice before one run of pending work; the second finds nothing claimed.
        service.unclaimBleDevice(new UnclaimBleDeviceRequest(strap.getAddress(), into(statuses),
                packageName));
        service.unclaimBleDevice(new UnclaimBleDeviceRequest(strap.getAddress(), into(statuses),
                packageName));
        Host.runPending();
        assertTrue(statuses.get(3).isSuccess());
        // Only the codes are compared, not the Status objects.
        assertEquals(BleRequestHandler.BLE_NOT_AVAILABLE.g, statuses.get(4).g);
        assertFalse(sensors.supportsDataType(DataSourceNameUtils.HEART_RATE_BPM));
        assertEquals(new BleDevicesResult(Collections.emptyList(), Status.SUCCESS),
                list(service, packageName).get(0));
    }
}

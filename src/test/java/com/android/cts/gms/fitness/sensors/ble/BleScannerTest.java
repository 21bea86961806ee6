package com.android.cts.gms.fitness.sensors.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.BleDevice;
import com.android.cts.gms.fitness.data.DataType;
import com.android.cts.gms.fitness.data.Field;
import com.android.cts.gms.fitness.request.BleScanCallbackStub;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.google.ag.a.b.a.rpc.Query2;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/** BLE scans over the platform adapter: advertised GATT services decide what is reported. */
@RunWith(RobolectricTestRunner.class)
public class BleScannerTest {
    private static final DataType HEART_RATE =
            new DataType("com.google.heart_rate.bpm", Collections.singletonList(new Field("bpm", 2)));
    /** Length 3, complete list of 16-bit services, one little-endian UUID. */
    private static final byte[] HEART_RATE_AD = {3, 3, 0x0D, 0x18, 0};
    private static final byte[] CYCLING_AD = {3, 3, 0x16, 0x18, 0};

    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final BleScanner scanner =
            new BleScanner(new LeScanner(adapter), new Handler(Looper.getMainLooper()));

    static final class Client extends BleScanCallbackStub {
        final List<BleDevice> found = new ArrayList<>();
        boolean stopped;

        @Override
        public void onDeviceFound(BleDevice device) {
            found.add(device);
        }

        @Override
        public void onScanStopped() {
            stopped = true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** The request as a client parcels it. */
    private static StartBleScanRequest request(List<DataType> types, Client client, int timeout) {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedList(parcel, 1, types, false);
        SafeParcelWriter.writeStrongBinder(parcel, 2, client);
        SafeParcelWriter.writeInt(parcel, 3, timeout);
        SafeParcelWriter.writeString(parcel, 5, "com.example.run", false);
        SafeParcelWriter.writeInt(parcel, 1000, 3);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        StartBleScanRequest request =
                (StartBleScanRequest) StartBleScanRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return request;
    }

    private void advertise(String address, String name, byte[] record) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        for (BluetoothAdapter.LeScanCallback callback :
                new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            callback.onLeScan(device, -60, record);
        }
    }

    @Test
    public void scanReportsDevicesOfTheRequestedTypesUntilItTimesOut() {
        Client client = new Client();
        scanner.startScan(request(Collections.singletonList(HEART_RATE), client, 10));

        advertise("00:11:22:33:44:55", "Chest strap", HEART_RATE_AD);
        advertise("00:11:22:33:44:66", "Bike sensor", CYCLING_AD);
        advertise("00:11:22:33:44:77", "Unknown", new byte[] {3, 3, 0x00, 0x11, 0});

        assertEquals(1, client.found.size());
        BleDevice device = client.found.get(0);
        assertEquals("00:11:22:33:44:55", device.getAddress());
        assertEquals("Chest strap", device.getName());
        assertEquals(Collections.singletonList("0000180d-0000-1000-8000-00805f9b34fb"), device.d);
        assertEquals(Collections.singletonList(HEART_RATE), device.e);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(client.stopped);
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void scanWithNoTypesReportsEveryKnownDeviceAndStopsOnRequest() {
        Client client = new Client();
        scanner.startScan(request(Collections.<DataType>emptyList(), client, 60));

        advertise("00:11:22:33:44:66", "Bike sensor", CYCLING_AD);
        assertEquals(1, client.found.size());
        assertEquals(2, client.found.get(0).e.size());

        scanner.stopScan(client);
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void addressScanCompletesWithThatDeviceOrTimesOut() throws Exception {
        ListenableFuture found = scanner.scanForAddress("00:11:22:33:44:55");
        advertise("00:11:22:33:44:66", "Bike sensor", CYCLING_AD);
        assertFalse(found.isDone());
        advertise("00:11:22:33:44:55", "Chest strap", HEART_RATE_AD);
        Query2 device = (Query2) found.get();
        assertEquals("Chest strap", device.title);
        assertEquals("com.google.heart_rate.bpm", device.levels[0].title);
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());

        ListenableFuture missing = scanner.scanForAddress("00:11:22:33:44:99");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        try {
            missing.get();
            throw new AssertionError("no device, no result");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof TimeoutException);
        }
    }
}

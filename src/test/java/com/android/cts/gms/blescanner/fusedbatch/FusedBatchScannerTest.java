package com.android.cts.gms.blescanner.fusedbatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.os.SystemClock;

import com.android.cts.gms.blescanner.BleScannerFactory;
import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfigBuilder;
import com.android.cts.gms.blescanner.ScanResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The fused batch scanner from the factory: abbreviated hardware batch results are completed with
 * the scan record that a short serial scan fetches, and handed on as one batch per report delay.
 */
@RunWith(RobolectricTestRunner.class)
public class FusedBatchScannerTest {

    private static final byte[] ADVERTISEMENT = {2, 1, 6, 3, 3, (byte) 0xAA, (byte) 0xFE};

    private final List<List<ScanResult>> batches = new ArrayList<>();
    private final ScanCallback2 receiver = new ScanCallback2() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            batches.add(results);
        }
    };
    private BluetoothAdapter adapter;
    private FusedBatchScanner scanner;
    private ShadowBluetoothLeScanner platform;
    private ScanCallback abbreviated;

    /** Starts a batch scan with a one-minute report delay; the hardware scan is the abbreviated one. */
    @Before
    public void startBatch() {
        Context context = RuntimeEnvironment.getApplication();
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);
        scanner = (FusedBatchScanner) BleScannerFactory.create(context, true, true);
        assertTrue(scanner.startScan(null, new ScanConfigBuilder().setReportDelayMillis(60_000)
                .setScanMode(0).setScanResultType(1).build(), receiver));
        platform = Shadows.shadowOf(adapter.getBluetoothLeScanner());
        abbreviated = platform.getScanCallbacks().iterator().next();
    }

    /** The serial scan that fetches a held result's scan record. */
    private ScanCallback serialScan() {
        ScanCallback serial = null;
        for (ScanCallback callback : platform.getScanCallbacks()) {
            if (callback != abbreviated) {
                serial = callback;
            }
        }
        return serial;
    }

    @Test
    public void abbreviatedResultsAreCompletedBySerialScanAndBatched() {
        assertEquals(1, platform.getScanCallbacks().size());

        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        long seenNanos = SystemClock.elapsedRealtimeNanos();
        abbreviated.onBatchScanResults(Collections.singletonList(
                new android.bluetooth.le.ScanResult(device, null, -70, seenNanos)));
        // The unknown address starts a serial scan for its scan record.
        assertEquals(2, platform.getScanCallbacks().size());
        ScanCallback serial = serialScan();
        serial.onScanResult(1, new android.bluetooth.le.ScanResult(device,
                ScanRecord.parseFromBytes(ADVERTISEMENT), -50, SystemClock.elapsedRealtimeNanos()));
        // Nothing is held any more, so the serial scan stops.
        assertEquals(1, platform.getScanCallbacks().size());
        assertTrue(batches.isEmpty());

        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        scanner.refresh();
        assertEquals(1, batches.size());
        ScanResult completed = null;
        for (ScanResult result : batches.get(0)) {
            if (result.rssi == -70) {
                completed = result;
            }
        }
        assertEquals(device, completed.getDevice());
        assertArrayEquals(ADVERTISEMENT, completed.scanRecord.bytes);
    }

    @Test
    public void aRecordThatArrivesAfterTheBatchStoppedIsDropped() {
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        abbreviated.onBatchScanResults(Collections.singletonList(
                new android.bluetooth.le.ScanResult(device, null, -70, SystemClock.elapsedRealtimeNanos())));
        ScanCallback serial = serialScan();

        // The batch is stopped while the address's result is still held for its scan record.
        scanner.stopScan(receiver);
        serial.onScanResult(1, new android.bluetooth.le.ScanResult(device,
                ScanRecord.parseFromBytes(ADVERTISEMENT), -50, SystemClock.elapsedRealtimeNanos()));
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        scanner.refresh();
        // The held result is not completed into a batch that no longer runs.
        for (List<ScanResult> batch : batches) {
            for (ScanResult result : batch) {
                assertTrue(result.rssi != -70);
            }
        }
    }
}
